/*
 * Produces a StolenVehicleService each time the graph asks. get resolves four providers, from
 * source through RcDetailService, and passes their values to the static provide, which invokes the
 * module method and turns a null result into an exception. Whether the database or RcDetailService
 * is shared with other services depends on how those providers were built, not on this class.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.RcDetailService;
import service.StolenVehicleService;

import dagger.internal.Preconditions;

/**
 * Supplies StolenVehicleService through ServiceModule.provideStolenVehicleService, from the remote
 * source, database, prefs and an RcDetailService.
 */
public final class ProvideStolenVehicleServiceFactory implements Provider<StolenVehicleService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  /**
   * If RcDetailService construction throws, the exception leaves get before
   * provideStolenVehicleService is called, because Java evaluates every argument before the call.
   */
  private final Provider<RcDetailService> rcDetailServiceProvider;

  public ProvideStolenVehicleServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPrefs> settingsProvider,
      Provider<RcDetailService> rcDetailServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
  }

  @Override
  public StolenVehicleService get() {
    // Providers are queried in argument order on each call; nothing is held between calls.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get());
  }

  public static ProvideStolenVehicleServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    // This performs no checks; a null provider fails only when get dereferences it.
    return new ProvideStolenVehicleServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, rcDetailServiceProvider);
  }

  /**
   * Parameter order must match provideStolenVehicleService.
   */
  public static StolenVehicleService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService rcDetailService) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideStolenVehicleService(source, database, settings, rcDetailService));
  }
}
