/*
 * Builds a PucService from the stored ServiceModule plus two resolved inputs, the
 * NetworkApiProvider source and the AppDatabase. On each call get resolves the source first and
 * then the database, and then delegates to provide.
 */
package a3;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import app.network.NetworkApiProvider;

import service.PucService;

import dagger.internal.Preconditions;

/**
 * Supplies PucService from ServiceModule.providePucService. It uses only the remote source and
 * the database, with no prefs.
 */
public final class ProvidePucServiceFactory implements Provider<PucService> {
  private final ServiceModule module;

  private final Provider<NetworkApiProvider> sourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Both providers are stored unchecked, so each must be non-null by the time get runs.
   */
  public ProvidePucServiceFactory(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PucService get() {
    return provide(module, sourceProvider.get(), databaseProvider.get());
  }

  public static ProvidePucServiceFactory create(ServiceModule module,
      Provider<NetworkApiProvider> sourceProvider, Provider<AppDatabase> databaseProvider) {
    return new ProvidePucServiceFactory(module, sourceProvider, databaseProvider);
  }

  /**
   * Lets a caller with ready instances skip the providers. A null PucService from the module
   * throws NullPointerException.
   */
  public static PucService provide(ServiceModule instance, NetworkApiProvider source,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePucService(source, database));
  }
}
