/*
 * Dagger factory for RelayRepository. Each get call pulls a RelayApi from apiProvider and builds a
 * new repository through newInstance, so nothing is cached here. create and newInstance are the
 * static entry points generated code uses.
 */
package injection;

import app.api.RelayApi;
import dagger.internal.Factory;

public final class RelayRepositoryFactory implements Factory<RelayRepository> {

    public final javax.inject.Provider<RelayApi> apiProvider;

    public RelayRepositoryFactory(javax.inject.Provider<RelayApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RelayRepository get() {
        return newInstance(apiProvider.get());
    }

    public static RelayRepositoryFactory create(javax.inject.Provider<RelayApi> apiProvider) {
        return new RelayRepositoryFactory(apiProvider);
    }

    public static RelayRepository newInstance(RelayApi api) {
        return new RelayRepository(api);
    }
}
