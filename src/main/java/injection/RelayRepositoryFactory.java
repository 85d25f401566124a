package injection;

import app.api.RelayApi;
import dagger.internal.Factory;

/**
 * Dagger factory. Every get() builds a new RelayRepository from the provider's current RelayApi.
 */
public final class RelayRepositoryFactory implements Factory<RelayRepository> {

    public final javax.inject.Provider<RelayApi> configProvider;

    public RelayRepositoryFactory(javax.inject.Provider<RelayApi> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public RelayRepository get() {
        return newInstance(configProvider.get());
    }

    public static RelayRepositoryFactory create(javax.inject.Provider<RelayApi> configProvider) {
        return new RelayRepositoryFactory(configProvider);
    }

    public static RelayRepository newInstance(RelayApi api) {
        return new RelayRepository(api);
    }
}
