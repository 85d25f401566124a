/*
 * Declares the singleton Dagger graph over AppModule and NetworkModule; callers supply a Context
 * and a ServerConfiguration through the builder, call build(), then inject a TargetHolder.
 */
package app.di2

import android.content.Context
import app.di.NetworkModule
import app.di.module.AppModule
import app.di4.TargetHolder
import app.model.ServerConfiguration
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class]) // Add general modules here
interface AppComponent {
    @Component.Builder
    interface ComponentBuilder {
        @BindsInstance
        fun context(context: Context): ComponentBuilder

        @BindsInstance // Bind ServerConfiguration instance
        fun configuration(configuration: ServerConfiguration): ComponentBuilder

        fun build(): AppComponent
    }
    /**
     * Fills the TargetHolder's injectable members from this graph, so it can only be called on a
     * component returned by build().
     */
    fun inject(window: TargetHolder)
}
