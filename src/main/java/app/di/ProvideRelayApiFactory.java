/*
 * Dagger factory that supplies a RelayApi: each get() takes a fresh ServerConfiguration from its
 * provider and passes it to the module's provide method.
 */
package app.di;

import app.api.RelayApi;
import app.model.ServerConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRelayApiFactory implements Factory<RelayApi> {
  public final NetworkModule module;

  public final Provider<ServerConfiguration> provider;

  public ProvideRelayApiFactory(NetworkModule module,
      Provider<ServerConfiguration> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RelayApi get() {
    return provideRelayApi(module, provider.get());
  }

  public static ProvideRelayApiFactory create(NetworkModule module,
      Provider<ServerConfiguration> provider) {
    return new ProvideRelayApiFactory(module, provider);
  }

  public static RelayApi provideRelayApi(NetworkModule instance,
      ServerConfiguration serverConfiguration) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // RelayApi.
    return Preconditions.checkNotNullFromProvides(instance.provide(serverConfiguration));
  }
}
