/*
 * Produces a HistoryService from the stored ServiceModule and an AppDatabase resolved through the
 * injected provider. get resolves the database on each call and delegates to the static provide,
 * and create is a static alias for the constructor.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import service.HistoryService;

import dagger.internal.Preconditions;

/**
 * Supplies HistoryService through provideHistoryService. It needs only the database, with no
 * network source or prefs.
 */
public final class ProvideHistoryServiceFactory implements Provider<HistoryService> {
  private final ServiceModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProvideHistoryServiceFactory(ServiceModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryService get() {
    return provide(module, databaseProvider.get());
  }

  public static ProvideHistoryServiceFactory create(ServiceModule module,
      Provider<AppDatabase> databaseProvider) {
    return new ProvideHistoryServiceFactory(module, databaseProvider);
  }

  /**
   * Dagger's check turns a null HistoryService from the module into a NullPointerException.
   */
  public static HistoryService provide(ServiceModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryService(database));
  }
}
