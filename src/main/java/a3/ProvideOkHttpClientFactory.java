package a3;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import dagger.internal.Preconditions;

/**
 * Turns Cache into OkHttpClient through NetworkModule.provideOkHttpClient. ProvideRetrofitFactory then takes
 * that OkHttpClient.
 */
public final class ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> clientProvider;

  public ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is fetched on every call; this class keeps nothing.
    return provide(module, clientProvider.get());
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module, Provider<Cache> clientProvider) {
    return new ProvideOkHttpClientFactory(module, clientProvider);
  }

  public static OkHttpClient provide(NetworkModule instance, Cache client) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(client));
  }
}
