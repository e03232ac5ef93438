package a3;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Root of the graph: the Application comes from ServiceModule alone and feeds the database and Cache
 * factories.
 */
public final class ProvideApplicationFactory implements Provider<Application> {
  private final ServiceModule module;

  public ProvideApplicationFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provide(module);
  }

  public static ProvideApplicationFactory create(ServiceModule module) {
    return new ProvideApplicationFactory(module);
  }

  public static Application provide(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
