/*
 * Builds a LoginService each time the graph asks for one. create only stores the module and four
 * providers, and nothing is resolved until get. get pulls a value from each provider and hands
 * them to the static provide, which calls the module with those four values and rejects a null
 * result. A LoginService can therefore only be built once an RcDetailService can be resolved.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.LoginService;
import service.RcDetailService;

import dagger.internal.Preconditions;

/**
 * Supplies LoginService through ServiceModule.provideLoginService. It needs the remote source,
 * database, prefs and the RcDetailService from ProvideRcDetailServiceFactory.
 */
public final class ProvideLoginServiceFactory implements Provider<LoginService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  /**
   * This provider is resolved on every get, so whether LoginService shares an RcDetailService with
   * other services depends on how this provider was built.
   */
  private final Provider<RcDetailService> rcDetailServiceProvider;

  public ProvideLoginServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPrefs> settingsProvider,
      Provider<RcDetailService> rcDetailServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
  }

  @Override
  public LoginService get() {
    // The four providers are queried on each call, in argument order. The returned LoginService is
    // never stored here.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get());
  }

  public static ProvideLoginServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    // This is a plain constructor call with no argument checks; a null provider fails only when
    // get dereferences it.
    return new ProvideLoginServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, rcDetailServiceProvider);
  }

  /**
   * Parameter order matches provideLoginService.
   */
  public static LoginService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService rcDetailService) {
    // A null from provideLoginService becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginService(source, database, settings, rcDetailService));
  }
}
