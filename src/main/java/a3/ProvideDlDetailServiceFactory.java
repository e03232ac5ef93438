/*
 * Builds a DlDetailService from five resolved dependencies: network source, database, prefs, an
 * RcDetailService and a ChallanService. These go to provideDlDetailService together with the
 * stored ServiceModule. The fields hold only providers, so every get resolves all five anew, in
 * field order, before the module call. A null result is rejected in provide.
 */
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

  private final Provider<RcDetailService> rcDetailServiceProvider;

  private final Provider<ChallanService> challanServiceProvider;

  /**
   * Provider arguments must line up with the field types. create takes them in the same order and
   * only forwards to this constructor.
   */
  public ProvideDlDetailServiceFactory(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider,
      Provider<ChallanService> challanServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
    this.challanServiceProvider = challanServiceProvider;
  }

  @Override
  public DlDetailService get() {
    // All five providers are resolved before the module is consulted. If a later one, such as the
    // ChallanService provider, throws, the earlier four have already been resolved and no
    // DlDetailService is built.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get(), challanServiceProvider.get());
  }

  public static ProvideDlDetailServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider,
      Provider<ChallanService> challanServiceProvider) {
    return new ProvideDlDetailServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, rcDetailServiceProvider, challanServiceProvider);
  }

  /**
   * challanService is passed last.
   */
  public static DlDetailService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService rcDetailService, ChallanService challanService) {
    // Throws NullPointerException when the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDlDetailService(source, database, settings, rcDetailService, challanService));
  }
}
