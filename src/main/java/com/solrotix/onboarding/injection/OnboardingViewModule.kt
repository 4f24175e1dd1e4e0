/*
 * Builds the onboarding view from the fragment's configuration and platform helpers. The
 * configuration is read back from the fragment arguments Bundle under
 * ARGUMENT_ONBOARDING_CONFIGURATION, which createOnboardingFragment writes. The view's exception
 * handler is wrapped so that errors are tagged with the class name of OnboardingView.
 */
package com.solrotix.onboarding.injection

import android.os.Bundle

import androidx.savedstate.SavedStateRegistry

import com.evtetec.dependencyinjection.MviExceptionHandler
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ColorHelper
import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration
import com.solrotix.onboarding.fragment.ARGUMENT_ONBOARDING_CONFIGURATION
import com.solrotix.onboarding.view.OnboardingView

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class OnboardingViewModule {

    /**
     * Provides an instance of the [OnboardingView].
     */
    @Provides
    @Singleton
    fun provideView(configuration: OnboardingFragmentConfiguration,
                    savedStateRegistry: SavedStateRegistry,
                    @MviExceptionHandler("VIEW_EXCEPTION_HANDLER") exceptionHandler: (String, Throwable) -> Unit,
                    activityHelper: ActivityHelper,
                    colorHelper: ColorHelper): OnboardingView = OnboardingView(configuration,
                                                                               savedStateRegistry,
                                                                               exceptionHandler = { exception ->
                                                                                   exceptionHandler(OnboardingView::class.java.name,
                                                                                                    exception)
                                                                               },
                                                                               activityHelper,
                                                                               colorHelper)

    /**
     * Provides an instance of the [OnboardingFragmentConfiguration].
     */
    @Provides
    fun provideOnboardingFragmentConfiguration(arguments: Bundle): OnboardingFragmentConfiguration {
        // checkNotNull throws IllegalStateException when the arguments lack this key, for example
        // for a fragment created without createOnboardingFragment.
        return checkNotNull(arguments.getParcelable(ARGUMENT_ONBOARDING_CONFIGURATION))
    }
}
