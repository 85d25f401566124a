package app.di.module

import dagger.Module

/**
 * Holds no bindings yet; it is listed in AppComponent's modules.
 */
@Module // Add general modules here
interface AppModule {

}
