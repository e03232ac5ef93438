/*
 * Creates the NetworkApi by giving the stored NetworkModule a Retrofit resolved from the injected
 * provider. Because get asks for a Retrofit each time, any sharing of Retrofit instances is up to
 * that provider, not this class.
 */
package a3;

import com.pelmedex.vehicleinfo.model.retrofit.NetworkApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Supplies NetworkApi from NetworkModule.provideNetworkApi, using the Retrofit from
 * ProvideRetrofitFactory. ProvideNetworkApiProviderFactory wraps the result.
 */
public final class ProvideNetworkApiFactory implements Provider<NetworkApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideNetworkApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    return provide(module, retrofitProvider.get());
  }

  public static ProvideNetworkApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideNetworkApiFactory(module, retrofitProvider);
  }

  /**
   * A null NetworkApi from provideNetworkApi is turned into a NullPointerException here.
   */
  public static NetworkApi provide(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi(retrofit));
  }
}
