/*
 * Maps each parent-courier qualifier that feature modules request onto the one courier qualified
 * as TournamentChallengeApplicationCourier, so every feature courier chain starts at that
 * application courier. Each Binds is an alias that creates no new instance. The target binding
 * must be reachable from the installing component, and installing this module twice in one
 * component graph would produce duplicate bindings.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.MviParentCourier
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Binds
import dagger.Module

/**
 * Module responsible to alias the sequence of courier parents, which starts with the
 * {@link TournamentChallengeApplicationCourier}, to the components that are instantiated
 * in the sake of satisfying the consumption of the services.
 */
@Module
interface CourierAliasModule {

    @Binds
    @CourierNode("OnboardingCourier")
    fun provideParentCourierOnboarding(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier

    @Binds
    @CourierNode("PARENT_COURIER_MEDIA_PLAYER")
    fun provideParentCourierMediaPlayer(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier

    @Binds
    @CourierNode("PARENT_COURIER_FULLSCREEN_PLAYER")
    fun provideParentCourierFullscreenPlayer(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier

    /**
     * The MVI cycle parent uses its own qualifier annotation instead of a CourierNode name, so
     * consumers must request it with MviParentCourier.
     */
    @Binds
    @MviParentCourier
    fun provideParentCourierMviCycle(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier

    @Binds
    @CourierNode("PARENT_COURIER_SUBSCRIPTIONS")
    fun provideParentCourierSubscriptions(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier

    @Binds
    @CourierNode("PARENT_COURIER_ACCOUNT_HOLD")
    fun provideParentCourierAccountHold(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier

    @Binds
    @CourierNode("PARENT_COURIER_ACCOUNT_LINK")
    fun provideParentCourierAccountLink(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier): Courier
}
