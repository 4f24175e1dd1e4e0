/*
 * Tracks sign-in state and opens the onboarding screen. The injected, application-scoped instance
 * turns the OneIdService session stream into a logged-in yes/no callback. Its companion object
 * holds process-wide static state, the current onboarding location and current user, which is
 * written by launchOnboardingActivity, logoutAndClearData and the OneIdService extensions in
 * OnboardingHelperKt. Logging out resets the user to an all-empty guest, which makes isLoggedIn
 * false, and wipes the stored ESPN credentials, WebView cookies and two preference keys.
 */
package com.solrotix.droid.tc.onboarding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import com.evtetec.dependencyinjection.ApplicationScope
import com.solrotix.data.EspnDataModule
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.utilities.LogHelper
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity
import com.solrotix.onboarding.OneIdService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@ApplicationScope
class OnboardingHelper @Inject constructor(val oneIdService: OneIdService){
    val TAG =
            OnboardingHelper::class.java.simpleName

    /**
     * Calls userLoggedFun on the main thread with s2TokenPresent for each session the stream
     * emits. Errors are only logged under tag and skip the callback, and the caller must dispose
     * the returned Disposable to stop further calls.
     */
    fun isUserLoggedIn(tag: String = TAG, userLoggedFun: (Boolean)->Unit): Disposable {
        return oneIdService.session
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ session ->
                    userLoggedFun(session.s2TokenPresent)
                }, { e ->
                    LogHelper.d(
                            tag,
                            e.message
                    )
                })
    }

    companion object {

        /**
         * Its setter is internal. It stays null until it is set here or by a login or registration
         * handler in OnboardingHelperKt.
         */
        var currentOnboardingLocation: OnboardingLocation? = null
            internal set
        /**
         * Starts as a guest with all four fields empty. isLoggedIn looks only at s2Token, so this
         * default counts as logged out.
         */
        var currentUserOrEmpty = OneIDSessionGuest("", "", "", "")
            internal set

        @JvmStatic
        fun launchOnboardingActivity(
                context: Context,
                flags: List<Int>? = null,
                clearActivityStack: Boolean? = false,
                onboardingLocation: OnboardingLocation?
        ) {

            // The location is stored statically rather than as an intent extra, and a null
            // argument overwrites any earlier location.
            currentOnboardingLocation = onboardingLocation
            val intent = Intent(context, TCOnboardingActivity::class.java)
            // Each flag is added to the intent, and a null list adds none.
            flags?.forEach {
                intent.addFlags(it)
            }
            // The clearActivityStack value is stored under the key LAUNCH_MAIN_ACTIVITY.
            intent.putExtra("LAUNCH_MAIN_ACTIVITY", clearActivityStack)
            context.startActivity(intent)
        }

        fun isLoggedIn(): Boolean {

            return currentUserOrEmpty.s2Token.isNotEmpty()
        }

        /**
         * Unlike launchOnboardingActivity, passing null here leaves the previous location
         * unchanged.
         */
        fun logoutAndClearData(onboardingLocation: OnboardingLocation?) {
            onboardingLocation?.let { currentOnboardingLocation = it }
            // Clear up user data
            currentUserOrEmpty = OneIDSessionGuest("", "", "", "")
            // Works from the application singleton rather than a caller's context. Each setter
            // below is given null to clear one stored credential value.
            val context = TournamentChallengeApplication.getSingleton() as Context
            EspnDataModule.getInstance().setRedCookie(context, null)
            EspnDataModule.getInstance().setBlueCookie(context, null)
            EspnDataModule.getInstance().setAuthToken(context, null)
            EspnDataModule.getInstance().setEspnAuth(context, null)
            EspnDataModule.getInstance().setSwid(context, null)
            EspnDataModule.getInstance().setUsername(context, null)
            // Removes every WebView cookie and then syncs so the removal is saved. This step is
            // skipped if no CookieManager instance is returned.
            val instance = CookieManager.getInstance()
            if (instance != null) {
                instance.removeAllCookie()
                CookieSyncManager.getInstance().sync()
            }
            // apply writes in the background. Only these two keys are removed, and other entries
            // in .USER_PREF are kept.
            sharedPreferences
                    .edit()
                    .remove(".LOGIN_CREDENTIALS")
                    .remove(".IS_FIRST_RUN")
                    .apply()
        }

        /**
         * The preferences are looked up again on every access, in private mode, from the
         * application singleton.
         */
        private val sharedPreferences: SharedPreferences
            get() = TournamentChallengeApplication.getSingleton()
                    .getSharedPreferences(".USER_PREF", Context.MODE_PRIVATE)
    }

}
