/*
 * Supplies what an MVI cycle starts from: Initialize as the first intent, a new default
 * OnboardingViewState for each request, and OnboardingRouter bound as the MviRouter once per
 * subcomponent. It also adds one stream to the multibound set of OnboardingIntent observables.
 * That stream turns each ConfigurationChanged event from SystemEventRelay into an
 * OnboardingIntent.ConfigurationChanged that carries the new configuration.
 */
package com.solrotix.onboarding.injection

import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.relay.ConfigurationChanged
import com.evtetec.mvi.relay.SystemEventRelay
import com.solrotix.onboarding.view.OnboardingIntent
import com.solrotix.onboarding.view.OnboardingView
import com.solrotix.onboarding.viewmodel.OnboardingRouter
import com.solrotix.onboarding.viewmodel.OnboardingViewModel
import com.solrotix.onboarding.viewmodel.OnboardingViewState

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.reactivex.Observable

import javax.inject.Singleton

/**
 * Includes the view and view model modules, so installing this module in OnboardingDependencies
 * brings in all three.
 */
@Module(
    includes = [
        OnboardingViewModule::class,
        OnboardingViewModelModule::class
    ]
)
/**
 * The four type arguments tie the base module to the onboarding intent, view state, view and view
 * model types.
 */
class OnboardingMviModule : AndroidMviModule<OnboardingIntent, OnboardingViewState, OnboardingView, OnboardingViewModel>() {

    /**
     * Provide the initial intent for the MVI cycle.
     */
    @Provides
    fun provideInitialIntent(): OnboardingIntent = OnboardingIntent.Initialize

    /**
     * Provide the router for the MVI cycle.
     */
    @Provides
    @Singleton
    fun provideRouter(router: OnboardingRouter): MviRouter = router

    /**
     * Provides the default view state for the MVI cycle.
     */
    @Provides
    fun provideDefaultViewState() = OnboardingViewState()

    /**
     * Provides an observable of configuration changed intents.
     */
    @Provides
    @IntoSet
    fun provideConfigurationChangedObservable(relay: SystemEventRelay): Observable<OnboardingIntent> =
        relay.events(ConfigurationChanged::class.java)
            .map { onboardingConfigurationChanged ->
                return@map OnboardingIntent.ConfigurationChanged(onboardingConfigurationChanged.configuration)
            }
}
