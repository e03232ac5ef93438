/*
 * Supplies AppPrefs straight from ServiceModule.providePreferencesService, with no other
 * dependencies, and get simply delegates to the static provide.
 */
package a3;

import javax.inject.Provider;

import service.AppPrefs;

import dagger.internal.Preconditions;

public final class ProvidePreferencesFactory implements Provider<AppPrefs> {
  private final ServiceModule module;

  public ProvidePreferencesFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public AppPrefs get() {
    return provide(module);
  }

  public static ProvidePreferencesFactory create(ServiceModule module) {
    return new ProvidePreferencesFactory(module);
  }

  /**
   * A null AppPrefs from the module raises NullPointerException instead of being returned.
   */
  public static AppPrefs provide(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesService());
  }
}
