/*
 * Declares a Dagger Android injector subcomponent for MediaGatewayActivity, scoped to the
 * activity. It pulls in the video service, gateway activity and application helper modules, so
 * their bindings can be injected into that activity.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.dependencyinjection.ApplicationHelperModule
import com.evtetec.mediaplayer.inject.VideoServiceModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MediaGatewayActivityInjectorModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            VideoServiceModule::class,
            MediaGatewayActivityModule::class,
            ApplicationHelperModule::class
        ]
    )
    abstract fun provideMediaGatewayActivity(): MediaGatewayActivity
}
