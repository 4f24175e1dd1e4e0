/*
 * Builds the onboarding view model and its four factories. The view model comes from the
 * fragment's ViewModelProvider, so a view model already stored for that fragment is returned as it
 * is. Only when none exists does the factory lambda run and pull each factory through its
 * Provider. The result factory is the only factory with dependencies: the OneID service, a
 * provider of request data, and the courier registered under PARENT_COURIER_ONBOARDING.
 */
package com.solrotix.onboarding.injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.MviExceptionHandler
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.mvi.viewmodel.ViewModelProviderFactoryBuilder
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdRequesterModule
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.viewmodel.OnboardingActionFactory
import com.solrotix.onboarding.viewmodel.OnboardingResultFactory
import com.solrotix.onboarding.viewmodel.OnboardingSideEffectFactory
import com.solrotix.onboarding.viewmodel.OnboardingViewModel
import com.solrotix.onboarding.viewmodel.OnboardingViewState
import com.solrotix.onboarding.viewmodel.OnboardingViewStateFactory

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

/**
 * Included so that the bindings of OneIdRequesterModule join this graph alongside the factories
 * below.
 */
@Module(
    includes = [
        OneIdRequesterModule::class
    ]
)
/**
 * The other factories take no arguments and are unscoped, so each request gets a new instance.
 */
class OnboardingViewModelModule {

    /**
     * Provides an instance of the [OnboardingViewModel].
     */
    @Provides
    @Singleton
    fun provideViewModel(
        fragment: Fragment,
        actionFactory: Provider<OnboardingActionFactory>,
        resultFactory: Provider<OnboardingResultFactory>,
        viewStateFactory: Provider<OnboardingViewStateFactory>,
        sideEffectFactory: Provider<OnboardingSideEffectFactory>,
        @MviExceptionHandler("VIEW_MODEL_EXCEPTION_HANDLER") exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: BreadCrumber,
        defaultViewState: OnboardingViewState
    ): OnboardingViewModel =
        ViewModelProviders.of(
            fragment,
            ViewModelProviderFactoryBuilder()
                .add(OnboardingViewModel::class.java) {
                    // Runs only when the ViewModelProvider holds no OnboardingViewModel for this
                    // fragment. Because the factories are taken as Providers, they are built here
                    // and not on every injection. The exception handler is wrapped so that each
                    // error is reported with the class name of OnboardingViewModel as its first
                    // argument.
                    OnboardingViewModel(actionFactory.get(),
                                        resultFactory.get(),
                                        viewStateFactory.get(),
                                        sideEffectFactory.get(),
                                        exceptionHandler = { exception ->
                                            exceptionHandler(OnboardingViewModel::class.java.name,
                                                             exception)
                                        },
                                        breadCrumber = breadCrumber,
                                        defaultViewState = defaultViewState)
                }.build()
        ).get(OnboardingViewModel::class.java)

    /**
     * Provides an instance of the [OnboardingSideEffectFactory].
     */
    @Provides
    fun provideSideEffectFactory() = OnboardingSideEffectFactory()

    /**
     * Provides an instance of the [OnboardingActionFactory].
     */
    @Provides
    fun provideActionFactory() = OnboardingActionFactory()

    /**
     * Provides an instance of the [OnboardingResultFactory].
     */
    @Provides
    fun provideResultFactory(oneIdService: OneIdService,
                             oneIdRequestDataProvider: Provider<OneIdRequestData>,
                             @CourierNode(PARENT_COURIER_ONBOARDING) courier: Courier): OnboardingResultFactory = OnboardingResultFactory(
        oneIdService,
        oneIdRequestDataProvider,
        courier)

    /**
     * Provides an instance of the [OnboardingViewStateFactory].
     */
    @Provides
    fun provideViewStateFactory() = OnboardingViewStateFactory()
}
