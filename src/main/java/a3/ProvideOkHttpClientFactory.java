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

  private final Provider<Cache> cacheProvider;

  public ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is fetched on every call; this class keeps nothing.
    return provide(module, cacheProvider.get());
  }

  public static ProvideOkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider) {
    return new ProvideOkHttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient provide(NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache));
  }
}
