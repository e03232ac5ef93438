/*
 * Produces a StaticDataService from the stored ServiceModule and an AppDatabase resolved through
 * the injected provider. Each get resolves the database afresh and delegates to the static
 * provide, which also serves callers that already hold a database.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import service.StaticDataService;

import dagger.internal.Preconditions;

/**
 * Supplies StaticDataService through provideStaticDataService and depends only on the database.
 */
public final class ProvideStaticDataServiceFactory implements Provider<StaticDataService> {
  private final ServiceModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideStaticDataServiceFactory(ServiceModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StaticDataService get() {
    return provide(module, databaseProvider.get());
  }

  public static ProvideStaticDataServiceFactory create(ServiceModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideStaticDataServiceFactory(module, databaseProvider);
  }

  /**
   * A null result from provideStaticDataService becomes a NullPointerException, so callers never
   * receive null.
   */
  public static StaticDataService provide(ServiceModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaticDataService(database));
  }
}
