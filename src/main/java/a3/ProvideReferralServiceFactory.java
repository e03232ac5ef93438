/*
 * Creates a ReferralService for each request. get resolves the source, database, prefs and
 * RcDetailService providers and passes their values to the static provide, which calls the module
 * and throws if it returns null. The fields are final and set once in the constructor, so repeated
 * calls share no mutable state held by this factory.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.ReferralService;
import service.RcDetailService;

import dagger.internal.Preconditions;

/**
 * Supplies ReferralService through ServiceModule.provideReferralService, from the remote source,
 * database, prefs and the RcDetailService of ProvideRcDetailServiceFactory.
 */
public final class ProvideReferralServiceFactory implements Provider<ReferralService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  /**
   * This is the only link to the RcDetailService binding. Arguments are evaluated first, so if
   * this provider throws, get fails before the module is called.
   */
  private final Provider<RcDetailService> rcDetailServiceProvider;

  public ProvideReferralServiceFactory(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
  }

  @Override
  public ReferralService get() {
    // The providers run in argument order on each call, and the result is not stored here.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get());
  }

  public static ProvideReferralServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    // Static counterpart to the constructor that adds no checks, so null providers are noticed
    // only when get dereferences them.
    return new ProvideReferralServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, rcDetailServiceProvider);
  }

  /**
   * Parameter order must match provideReferralService.
   */
  public static ReferralService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService rcDetailService) {
    // Throws a NullPointerException if provideReferralService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralService(source, database, settings, rcDetailService));
  }
}
