/*
 * Supplies the AppDatabase by passing the Application from its provider to
 * DatabaseModule.provideAppDatabase. get resolves the Application on every call and delegates to
 * the static provide, which turns a null database into a NullPointerException instead of returning
 * it.
 */
package a3;

import android.app.Application;

import com.pelmedex.vehicleinfo.model.database.AppDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProvideDatabaseFactory implements Provider<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public ProvideDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provide(module, applicationProvider.get());
  }

  public static ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance when the Application is already in hand.
   */
  public static AppDatabase provide(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(application));
  }
}
