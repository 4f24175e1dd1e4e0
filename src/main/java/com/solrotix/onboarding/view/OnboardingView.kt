/*
 * Binds the onboarding layout to the MVI loop: initialize fills the logo, its description and the
 * button labels from the fragment configuration, createIntentSources turns clicks into intents,
 * and render reacts to view state. Only the dark-mode flag is rendered, and a change reapplies all
 * colors and button backgrounds. The logo is a Lottie animation when one is configured and a
 * static image otherwise, and an invalid resource hides it. Every lookup dereferences
 * containerView with !!, so each method throws while the container is null.
 */
package com.solrotix.onboarding.view

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.savedstate.SavedStateRegistry
import com.airbnb.lottie.LottieAnimationView
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ColorHelper
import com.evtetec.log.DevLog
import com.evtetec.mvi.view.AndroidSyntheticsMviView
import com.solrotix.onboarding.R
import com.solrotix.onboarding.configuration.OnboardingFragmentConfiguration
import com.solrotix.onboarding.viewmodel.OnboardingViewState
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Registry key for this view's saved state, built from the fully qualified class name plus a
 * suffix.
 */
private val SAVED_STATE_KEY = OnboardingView::class.qualifiedName + ".savedState"

class OnboardingView(
    private val fragmentConfiguration: OnboardingFragmentConfiguration,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit,
    private val activityHelper: ActivityHelper,
    private val colorHelper: ColorHelper
) : AndroidSyntheticsMviView<OnboardingIntent, OnboardingViewState>(
    savedStateRegistry,
    SAVED_STATE_KEY,
    exceptionHandler
) {

    /**
     * Null until initialize or a render sets it; render compares against it so colors are
     * reapplied only when the mode flips, for example from a cached false to a state with true.
     */
    private var isDarkModeEnabled: Boolean? = null

    /**
     * Register-later clicks are unthrottled. Taps at 0 ms and 600 ms yield one intent; a tap at
     * 1100 ms yields another.
     */
    override fun createIntentSources(): List<Observable<out OnboardingIntent>> = listOf(
        // Registration and login clicks share one throttle so a double tap opens only one flow
        Observable.merge<OnboardingIntent>(
            containerView!!.findViewById<View>(R.id.onboardingButtonRegistration).clicks().map { OnboardingIntent.Registration },
            containerView!!.findViewById<View>(R.id.onboardingButtonLogin).clicks().map { OnboardingIntent.Login }
        ).throttleFirst(1000, TimeUnit.MILLISECONDS, Schedulers.computation()),
        containerView!!.findViewById<View>(R.id.onboardingButtonRegisterLater).clicks().map { OnboardingIntent.RegisterLater }
    )

    @Suppress("UNUSED_PARAMETER")
    override fun render(viewState: OnboardingViewState, savedState: Bundle?) {
        if (isDarkModeEnabled != viewState.isDarkModeEnabled) {
            isDarkModeEnabled = viewState.isDarkModeEnabled
            changeViewColors()
        }
    }

    override fun initialize() {
        // The elvis fallback runs only when no animation is configured, since let returns Unit
        // here.
        fragmentConfiguration.logoLottieAnimation?.let { animation ->
            setLottieAnimation(animation)
        } ?: setLogoImage(fragmentConfiguration.logo)

        containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).contentDescription = fragmentConfiguration.logoContentDescription
        containerView!!.findViewById<Button>(R.id.onboardingButtonRegisterLater).text = fragmentConfiguration.registerLaterButtonText
        containerView!!.findViewById<Button>(R.id.onboardingButtonRegistration).text = fragmentConfiguration.registerButtonText
        containerView!!.findViewById<Button>(R.id.onboardingButtonLogin).text = fragmentConfiguration.logInButtonText
        // Seeds the cache from the current context so the first render repaints only if its state
        // disagrees.
        isDarkModeEnabled = activityHelper.context.isDarkModeEnabled()
        changeViewColors()
    }

    private fun setLottieAnimation(logoLottieAnimation: Int) {
        // The failure listener is attached before the animation is set so a load failure for it
        // reaches handleResourceError.
        @Suppress("DEPRECATION")
        containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).setFailureListener { handleResourceError(it?.message) }
        @Suppress("DEPRECATION")
        containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).setAnimation(logoLottieAnimation)
        containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).visibility = View.VISIBLE
    }

    private fun setLogoImage(logo: Int) {
        try {
            containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).setImageResource(logo)
            containerView!!.findViewById<View>(R.id.onboardingLogo).setPadding(0, 0, 0, 0)
            containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).visibility = View.VISIBLE
        } catch (resourceError: Resources.NotFoundException) {
            handleResourceError(resourceError.message)
        }
    }

    /**
     * Shared failure path: GONE removes the logo from layout entirely, and the logged message may
     * be null.
     */
    private fun handleResourceError(message: String?) {
        containerView!!.findViewById<LottieAnimationView>(R.id.onboardingLogo).visibility = View.GONE
        DevLog.error("Invalid onboarding logo or lottie resource: $message")
    }

    /**
     * Reads every color through colorHelper on each call, so each repaint resolves colors again
     * rather than reusing earlier ones.
     */
    fun changeViewColors() {
        containerView!!.findViewById<ConstraintLayout>(R.id.onboardingContainer).setBackgroundColor(colorHelper.getColor(R.color.onboarding_background))
        containerView!!.findViewById<Button>(R.id.onboardingButtonRegistration).setTextColor(colorHelper.getColor(R.color.button_registration_text_color))
        containerView!!.findViewById<Button>(R.id.onboardingButtonLogin).setTextColor(colorHelper.getColor(R.color.button_login_text_color))
        containerView!!.findViewById<Button>(R.id.onboardingButtonRegisterLater).setTextColor(colorHelper.getColor(R.color.button_register_later_text_color))

        // Android skips setBackgroundResource when the id equals the current one, so clearing to 0
        // first forces the drawables below to be reloaded for the new mode.
        containerView!!.findViewById<Button>(R.id.onboardingButtonRegistration).setBackgroundResource(0)
        containerView!!.findViewById<Button>(R.id.onboardingButtonLogin).setBackgroundResource(0)

        containerView!!.findViewById<Button>(R.id.onboardingButtonRegistration).setBackgroundResource(R.drawable.button_registration)
        containerView!!.findViewById<Button>(R.id.onboardingButtonLogin).setBackgroundResource(R.drawable.button_login)
    }
}
