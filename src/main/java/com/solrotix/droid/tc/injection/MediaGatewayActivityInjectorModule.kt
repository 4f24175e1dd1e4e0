/*
 * Registers the Dagger-Android injector for MediaGatewayActivity. Its activity-scoped subcomponent
 * merges the video service, gateway activity, application-helper and activity-helper modules with
 * MediaGatewayModule, which supplies the gateway's dependencies.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.ActivityHelperModule
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.dependencyinjection.ApplicationHelperModule
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity
import com.evtetec.mediaplayer.gateway.MediaGatewayActivityModule
import com.evtetec.mediaplayer.inject.VideoServiceModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
abstract class MediaGatewayActivityInjectorModule {

    /**
     * A new subcomponent, and with it a new activity-scoped graph, is created for each
     * MediaGatewayActivity instance that is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            VideoServiceModule::class,
            MediaGatewayActivityModule::class,
            ApplicationHelperModule::class,
            ActivityHelperModule::class,
            MediaGatewayModule::class
        ]
    )
    abstract fun provideMediaGatewayActivity(): MediaGatewayActivity
}
