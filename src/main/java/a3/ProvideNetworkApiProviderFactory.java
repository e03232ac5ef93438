/*
 * Adapts a NetworkApi into a NetworkApiProvider through ServiceModule.provideNetworkApiProvider.
 * The NetworkApi is fetched from its provider on every get, then passed along with the module to
 * the static provide.
 */
package a3;

import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import dagger.internal.Preconditions;

/**
 * Wraps NetworkApi, via provideNetworkApiProvider, into the NetworkApiProvider that most service
 * factories take as their source.
 */
public final class ProvideNetworkApiProviderFactory implements Provider<NetworkApiProvider> {
  private final ServiceModule module;

  private final Provider<NetworkApi> apiProvider;

  public ProvideNetworkApiProviderFactory(ServiceModule module, Provider<NetworkApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NetworkApiProvider get() {
    return provide(module, apiProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor, and it only stores the two references.
   */
  public static ProvideNetworkApiProviderFactory create(ServiceModule module,
      Provider<NetworkApi> apiProvider) {
    return new ProvideNetworkApiProviderFactory(module, apiProvider);
  }

  /**
   * Rejects a null NetworkApiProvider with NullPointerException.
   */
  public static NetworkApiProvider provide(ServiceModule instance, NetworkApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApiProvider(api));
  }
}
