package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.ChallanService;
import service.DlDetailService;
import service.RcDetailService;

import dagger.internal.Preconditions;

/**
 * Supplies DlDetailService through provideDlDetailService. It depends on five other bindings,
 * including a ChallanService, so it sits deepest among the service factories.
 */
public final class ProvideDlDetailServiceFactory implements Provider<DlDetailService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  private final Provider<RcDetailService> dependencyProvider;

  private final Provider<ChallanService> repositoryProvider;

  public ProvideDlDetailServiceFactory(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> dependencyProvider,
      Provider<ChallanService> repositoryProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DlDetailService get() {
    // All six providers are queried on every call, left to right. If those providers build a new
    // object each time, every DlDetailService gets its own database, RcDetailService and
    // ChallanService.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), dependencyProvider.get(), repositoryProvider.get());
  }

  public static ProvideDlDetailServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> dependencyProvider,
      Provider<ChallanService> repositoryProvider) {
    return new ProvideDlDetailServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, dependencyProvider, repositoryProvider);
  }

  /**
   * repository is the ChallanService and is passed last.
   */
  public static DlDetailService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService dependency, ChallanService repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDlDetailService(source, database, settings, dependency, repository));
  }
}
