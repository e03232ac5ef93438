/*
 * Produces a WatchListService per request. get resolves the source, database, prefs and
 * RcDetailService providers and forwards their values to the static provide, which calls the
 * module and throws if it returns null. The constructor and create only store references, so no
 * dependency is built until the first get. A provider that fails at that point stops the call
 * before the module runs.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.RcDetailService;
import service.WatchListService;

import dagger.internal.Preconditions;

/**
 * Supplies WatchListService through ServiceModule.provideWatchListService, from the remote source,
 * database, prefs and an RcDetailService.
 */
public final class ProvideWatchListServiceFactory implements Provider<WatchListService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  /**
   * Whether this service gets the same RcDetailService as other consumers is decided by the
   * provider passed in, not here.
   */
  private final Provider<RcDetailService> rcDetailServiceProvider;

  public ProvideWatchListServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPrefs> settingsProvider,
      Provider<RcDetailService> rcDetailServiceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
    this.rcDetailServiceProvider = rcDetailServiceProvider;
  }

  @Override
  public WatchListService get() {
    // Each call queries all four providers and the module again.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get(), rcDetailServiceProvider.get());
  }

  public static ProvideWatchListServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider, Provider<RcDetailService> rcDetailServiceProvider) {
    // Equivalent to the constructor, with no argument checks.
    return new ProvideWatchListServiceFactory(module, sourceProvider, databaseProvider, settingsProvider, rcDetailServiceProvider);
  }

  /**
   * Static entry point for callers that already hold all four values; it skips the providers
   * entirely.
   */
  public static WatchListService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings, RcDetailService rcDetailService) {
    // Arguments are passed in the same order as provideWatchListService declares them.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListService(source, database, settings, rcDetailService));
  }
}
