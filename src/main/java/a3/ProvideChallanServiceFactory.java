/*
 * Assembles a ChallanService by resolving four dependency providers and handing the results, with
 * the stored ServiceModule, to provideChallanService. The constructor and create only store
 * references, so no dependency is resolved until get runs, and create is a static alias for the
 * constructor. A null coming back from the module is rejected in provide.
 */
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

  private final Provider<RcDetailService> rcDetailServiceProvider;

  /**
   * Providers must be non-null, because they are stored unchecked here and get dereferences each
   * one.
   */
  public ProvideChallanServiceFactory(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
  }

  @Override
  public ChallanService get() {
    // Java evaluates arguments left to right, so the providers run in the order source, database,
    // settings, rcDetailService. Each call builds a new ChallanService.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get());
  }

  public static ProvideChallanServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    return new ProvideChallanServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, rcDetailServiceProvider);
  }

  /**
   * Static entry point for callers that already hold resolved instances. Arguments reach the
   * module in the same order that get resolves them, and a null result throws
   * NullPointerException.
   */
  public static ChallanService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService rcDetailService) {
    return Preconditions.checkNotNullFromProvides(instance.provideChallanService(source, database, settings, rcDetailService));
  }
}
