package app.di

import app.api.RelayApi
import app.model.ServerConfiguration
import dagger.Module
import dagger.Provides
import injection.RelayRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import window.api.WindowService

@Module
class NetworkModule {
    /** Base URL: http or https (useSSL) to the server address, a host with an optional port. */
    @Provides
    fun provide(configuration: ServerConfiguration): RelayApi = Retrofit.Builder()
        .baseUrl((if (configuration.useSSL) "https://" else "http://") + configuration.serverAddress + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RelayApi::class.java)

    @Provides
    fun windowService(repository: RelayRepository): WindowService = repository
}
