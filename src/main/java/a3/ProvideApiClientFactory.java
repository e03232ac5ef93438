package a3;

import javax.inject.Provider;

import okhttp3.d0_2;
import okhttp3.e_2;

import dagger.internal.Preconditions;

/**
 * Turns e_2 into d0_2 through NetworkModule.provideOkHttpClient. ProvideRetrofitFactory then takes
 * that d0_2.
 */
public final class ProvideApiClientFactory implements Provider<d0_2> {
  private final NetworkModule module;

  private final Provider<e_2> clientProvider;

  public ProvideApiClientFactory(NetworkModule module, Provider<e_2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public d0_2 get() {
    // The e_2 is fetched on every call; this class keeps nothing.
    return provide(module, clientProvider.get());
  }

  public static ProvideApiClientFactory create(NetworkModule module, Provider<e_2> clientProvider) {
    return new ProvideApiClientFactory(module, clientProvider);
  }

  public static d0_2 provide(NetworkModule instance, e_2 client) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(client));
  }
}
