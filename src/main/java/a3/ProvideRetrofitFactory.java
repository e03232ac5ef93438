package a3;

import javax.inject.Provider;

import okhttp3.d0_2;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

/**
 * Builds the Retrofit from the d0_2 client. The chain runs e_2, then d0_2, then Retrofit, then
 * NetworkApi.
 */
public final class ProvideRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<d0_2> httpClientProvider;

  public ProvideRetrofitFactory(NetworkModule module, Provider<d0_2> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Whether the client is reused depends only on the Provider passed in.
    return provide(module, httpClientProvider.get());
  }

  public static ProvideRetrofitFactory create(NetworkModule module,
      Provider<d0_2> httpClientProvider) {
    return new ProvideRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit provide(NetworkModule instance, d0_2 httpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient));
  }
}
