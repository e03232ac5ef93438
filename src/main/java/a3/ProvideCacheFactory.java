/*
 * Produces an okhttp Cache by handing the Application, fetched from the injected provider, to the
 * stored NetworkModule. Nothing is kept here, so each get asks the provider again.
 */
package a3;

import android.app.Application;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Preconditions;

/**
 * Supplies Cache through NetworkModule.provideCache.
 * ProvideOkHttpClientFactory consumes that Cache.
 */
public final class ProvideCacheFactory implements Provider<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public ProvideCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provide(module, applicationProvider.get());
  }

  public static ProvideCacheFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new ProvideCacheFactory(module, applicationProvider);
  }

  /**
   * Rejects a null Cache from the module with Dagger's provides-method NullPointerException, so
   * get never returns null.
   */
  public static Cache provide(NetworkModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(application));
  }
}
