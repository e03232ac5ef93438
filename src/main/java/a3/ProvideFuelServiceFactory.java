/*
 * Builds a FuelService whenever the injection graph asks for one. create only stores the module
 * and three providers. get pulls one value from each provider and passes them to the static
 * provide. provide calls the module method and refuses a null result. Callers that already hold
 * the three values can call provide directly and skip the providers.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.AppPrefs;
import service.FuelService;

import dagger.internal.Preconditions;

/**
 * Supplies FuelService by calling ServiceModule.provideFuelService with the
 * remote source, database and prefs. It takes no RcDetailService.
 */
public final class ProvideFuelServiceFactory implements Provider<FuelService> {
  /**
   * This module's provideFuelService does the actual construction; the factory only gathers its
   * arguments.
   */
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AppPrefs> settingsProvider;

  public ProvideFuelServiceFactory(ServiceModule module, Provider<NetworkApiProvider> sourceProvider,
      Provider<AppDatabase> databaseProvider, Provider<AppPrefs> settingsProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FuelService get() {
    // Arguments are resolved left to right on every call, and nothing is kept between calls.
    return provide(module, sourceProvider.get(), databaseProvider.get(), settingsProvider.get());
  }

  public static ProvideFuelServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider,
      Provider<AppPrefs> settingsProvider) {
    return new ProvideFuelServiceFactory(module, sourceProvider, databaseProvider, settingsProvider);
  }

  public static FuelService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database, AppPrefs settings) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelService(source, database, settings));
  }
}
