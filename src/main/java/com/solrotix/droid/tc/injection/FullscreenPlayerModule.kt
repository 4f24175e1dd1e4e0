/*
 * Feeds the fullscreen player library. The application courier and the FantasyBreadcrumber
 * breadcrumber go into FullscreenPlayerContainerDependencies, which seeds the declared
 * FullscreenPlayerDependencies subcomponent, built once per activity.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerActivityModule
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerContainerDependencies
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerTelxModule
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module(includes = [FullscreenPlayerActivityModule::class, FullscreenPlayerTelxModule::class], subcomponents = [FullscreenPlayerDependencies::class])
class FullscreenPlayerModule {

    /**
     * Unscoped, so each request creates a new container object; only the subcomponent built from
     * it is cached.
     */
    @Provides
    fun provideDependencies(
        @CourierNode("TournamentChallengeApplicationCourier")
        courier: Courier,
        @Named("FantasyBreadcrumber") breadCrumber: BreadCrumber
    ): FullscreenPlayerContainerDependencies =
        FullscreenPlayerContainerDependencies(
            courier = courier,
            breadCrumber = breadCrumber
        )

    /**
     * Activity-scoped: the generated builder receives the container dependencies, and the built
     * subcomponent is reused for the rest of the activity.
     */
    @ActivityScope
    @Provides
    fun component(
        builder: FullscreenPlayerDependencies.Builder,
        dependencies: FullscreenPlayerContainerDependencies
    ): FullscreenPlayerDependencies =
        builder
            .fullscreenPlayerDependencies(dependencies)
            .build()
}
