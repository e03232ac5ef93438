package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.ChallanService;
import service.RcDetailService;

import dagger.internal.Preconditions;

/**
 * Supplies ChallanService from ServiceModule.provideChallanService.
 * ProvideDlDetailServiceFactory needs this ChallanService, so both factories share the same input kinds.
 */
public final class ProvideChallanServiceFactory implements Provider<ChallanService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  private final Provider<RcDetailService> dependencyProvider;

  public ProvideChallanServiceFactory(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> dependencyProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ChallanService get() {
    // Java evaluates arguments left to right, so the providers run in the order source, database,
    // settings, dependency. Each call builds a new ChallanService.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), dependencyProvider.get());
  }

  public static ProvideChallanServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> dependencyProvider) {
    return new ProvideChallanServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, dependencyProvider);
  }

  /**
   * Parameter order must match provideChallanService exactly.
   */
  public static ChallanService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallanService(source, database, settings, dependency));
  }
}
