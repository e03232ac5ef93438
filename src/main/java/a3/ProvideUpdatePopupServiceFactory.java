/*
 * Produces an UpdatePopupService per request from three inputs. get resolves source, prefs and
 * RcDetailService and passes them to the static provide, which calls the module and rejects null.
 * Because the factory holds no database provider, it never requests an AppDatabase itself.
 */
package a3;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.RcDetailService;
import service.UpdatePopupService;

import dagger.internal.Preconditions;

/**
 * Supplies UpdatePopupService through provideUpdatePopupService. Unlike its siblings it takes no
 * AppDatabase, only the source, prefs and RcDetailService.
 */
public final class ProvideUpdatePopupServiceFactory implements Provider<UpdatePopupService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppPrefs> settingsProvider;

  /**
   * This provider is resolved last in get. A failure here aborts the call after source and prefs
   * were already fetched.
   */
  private final Provider<RcDetailService> rcDetailServiceProvider;

  public ProvideUpdatePopupServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
  }

  @Override
  public UpdatePopupService get() {
    // The three providers are queried left to right on every call, and no result is kept.
    return provide(module, sourceProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get());
  }

  public static ProvideUpdatePopupServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppPrefs> settingsProvider,
      Provider<RcDetailService> rcDetailServiceProvider) {
    // No null checks are made; a missing provider shows up only as a NullPointerException in get.
    return new ProvideUpdatePopupServiceFactory(module, sourceProvider, settingsProvider, rcDetailServiceProvider);
  }

  public static UpdatePopupService provide(ServiceModule instance, NetworkApiProvider source,
      AppPrefs settings, RcDetailService rcDetailService) {
    // The module's result must be non-null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePopupService(source, settings, rcDetailService));
  }
}
