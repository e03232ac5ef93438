/*
 * Produces a ResaleValueService on request from three injected inputs. get resolves the source,
 * database and prefs providers in turn and hands their values to the static provide. provide
 * delegates to the module and rejects a null result. It can also be called directly when the three
 * values are already at hand.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.ResaleValueService;

import dagger.internal.Preconditions;

/**
 * Supplies ResaleValueService through ServiceModule.provideResaleValueService, from
 * the remote source, database and prefs. It takes no RcDetailService.
 */
public final class ProvideResaleValueServiceFactory implements Provider<ResaleValueService> {
  /**
   * The module's method builds the service; this class never constructs one itself.
   */
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  public ProvideResaleValueServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPrefs> settingsProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ResaleValueService get() {
    // All three providers are queried on every call, left to right, and nothing is kept
    // afterwards.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get());
  }

  public static ProvideResaleValueServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider) {
    // No argument is checked here; a null provider fails only later, inside get.
    return new ProvideResaleValueServiceFactory(module, sourceProvider, databaseProvider, settingsProvider);
  }

  public static ResaleValueService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings) {
    // A null from the module surfaces here as a NullPointerException, not as a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideResaleValueService(source, database, settings));
  }
}
