/*
 * Obtains an OkHttpClient from its provider and hands it to NetworkModule.provideRetrofit to build
 * the Retrofit. get repeats that resolution on each call, and the class holds only the module and
 * the provider.
 */
package a3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Builds the Retrofit from the OkHttpClient client. The chain runs Cache, then OkHttpClient, then Retrofit, then
 * NetworkApi.
 */
public final class ProvideRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provide(module, httpClientProvider.get());
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider) {
    return new ProvideRetrofitFactory(module, httpClientProvider);
  }

  /**
   * Returns the module's Retrofit unchanged unless it is null, in which case Dagger's check throws
   * NullPointerException.
   */
  public static Retrofit provide(NetworkModule instance, OkHttpClient httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient));
  }
}
