package app.di

import app.api.RelayApi
import app.config2.ApiResult
import app.config2.ConfigHolder
import app.config2.ErrorResponse
import app.model.ServerConfiguration
import com.goggles.Native
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import injection.RelayRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import window.api.WindowService

@Module
class NetworkModule {
    /**
     * Base URL: http or https (useSSL) to the server address, a host with an optional port. The gate's
     * ApiResult is a ConfigHolder when its retcode is the success code (as ApiResponse.resolve has it),
     * otherwise an ErrorResponse.
     */
    @Provides
    fun provide(configuration: ServerConfiguration): RelayApi = Retrofit.Builder()
        .baseUrl((if (configuration.useSSL) "https://" else "http://") + configuration.serverAddress + "/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(ApiResult::class.java,
            JsonDeserializer<ApiResult> { json, _, context ->
                val success = json.asJsonObject.get("retcode")?.asString == Native.a("000027a902b535997ab8a2bf4b83801fa9aa753e")
                context.deserialize(json, if (success) ConfigHolder::class.java else ErrorResponse::class.java)
            }).create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(RelayApi::class.java)

    @Provides
    fun windowService(repository: RelayRepository): WindowService = repository
}
