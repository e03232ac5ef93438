/*
 * Produces an RcDetailService by resolving three providers, network source, database and prefs,
 * and passing the results with the stored ServiceModule to provideRcDetailService. The constructor
 * only records references, so nothing is resolved until get runs. The static provide performs the
 * module call and the null check.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.RcDetailService;

import dagger.internal.Preconditions;

/**
 * Supplies, through provideRcDetailService, the RcDetailService that the ChallanService,
 * DlDetailService, LoginService, ReferralService, StolenVehicleService, UpdatePopupService and
 * WatchListService factories take as their dependency.
 */
public final class ProvideRcDetailServiceFactory implements Provider<RcDetailService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  public ProvideRcDetailServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPrefs> settingsProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RcDetailService get() {
    // Resolution order is source, then database, then settings. The ChallanService and
    // DlDetailService factories take a provider of this type, so their get calls pass through here
    // when they are given this factory.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get());
  }

  public static ProvideRcDetailServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider) {
    return new ProvideRcDetailServiceFactory(module, sourceProvider, databaseProvider, settingsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static RcDetailService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRcDetailService(source, database, settings));
  }
}
