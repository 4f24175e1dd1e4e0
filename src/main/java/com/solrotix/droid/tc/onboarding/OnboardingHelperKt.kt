/*
 * Starts the OneID login or registration flow and handles its result. Both extension functions
 * keep only CreateAccount and Login events. For each of those they store the given onboarding
 * location in OnboardingHelper's companion and, by default, open MainActivity as a logged-in user
 * through launchMainActivityAndClearStack. JvmName fixes the facade class name that Java callers
 * use.
 */
@file:JvmName("OnboardingHelperKt")

package com.solrotix.droid.tc.onboarding

import android.app.Activity
import android.content.Context

import com.solrotix.utilities.LogHelper
import com.solrotix.droid.tc.material.MainActivity
import com.solrotix.droid.tc.util.NavigationUtil
import com.solrotix.onboarding.OneIdEvent
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService

import io.reactivex.disposables.Disposable

const val ONBOARDING_LOCATION="location"

fun OneIdService.launchLoginAndHandleResponse(
    tag: String = "OneIdService",
    activity: Activity,
    returnToMainActivity: Boolean = true,
    onboardingLocation: OnboardingLocation?
): Disposable {
    // Events other than CreateAccount and Login are dropped, so they neither store a location nor
    // navigate. Errors are only logged under tag, and the caller owns the returned Disposable.
    return launchLogin(OneIdRequestData(activity))
            .filter {
                    it == OneIdEvent.CreateAccount || it == OneIdEvent.Login
            }
            .subscribe( {
                // The location is stored for every accepted event, even when returnToMainActivity
                // is false.
                OnboardingHelper.currentOnboardingLocation = onboardingLocation
                if (returnToMainActivity) {
                    launchMainActivityAndClearStack(activity, true)
                }
            }, { e -> LogHelper.d(tag, e.message) })

}

fun OneIdService.launchCreateAccountAndHandleResponse(
    tag: String = "OneIdService",
    activity: Activity,
    returnToMainActivity: Boolean = true,
    onboardingLocation: OnboardingLocation?
): Disposable {
    // Works the same way as launchLoginAndHandleResponse but starts registration. A Login event
    // here is also accepted.
    return launchRegistration(OneIdRequestData(activity))
            .filter {
                it == OneIdEvent.CreateAccount || it == OneIdEvent.Login
            }
            .subscribe( {
                OnboardingHelper.currentOnboardingLocation = onboardingLocation
                if (returnToMainActivity) {
                    launchMainActivityAndClearStack(activity, true)
                }
            }, { e -> LogHelper.d(tag, e.message) })

}

/**
 * No flags are added here, so whether the back stack is cleared depends entirely on the intent
 * that MainActivity.getIntent builds.
 */
fun launchMainActivityAndClearStack(
    context: Context,
    isUserLogged: Boolean
) {

    NavigationUtil.startActivityWithDefaultAnimation(
            context,
            MainActivity.getIntent(context, isUserLogged)
    )
}
