/*
 * Onboarding listener that closes onboarding and moves on to WebViewActivity. Get started sends
 * the ONBOARDING_CLOSED local broadcast and then opens WebViewActivity. Destroying the activity
 * sends the same broadcast only when no one is logged in.
 */
package com.solrotix.droid.tc.onboarding

import android.content.Context
import android.content.Intent
import com.solrotix.droid.tc.DelegateOnboardingListener
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.droid.tc.user.UserManager

const val ONBOARDING_CLOSED = "activityDestroyed"
class BracketPredictorOnBoardingListener: DelegateOnboardingListener() {

    override fun onGetStartedClicked(context: Context?, useSupport: Boolean) {
        sendLocalBroadcast(ONBOARDING_CLOSED)

        Intent(context, WebViewActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing WebViewActivity on the stack instead of
            // stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context?.startActivity(this)
        }
    }

    override fun onActivityDestroy(context: Context?) {
        super.onActivityDestroy(context)

        if (!OnboardingHelper.isLoggedIn()) {
            sendLocalBroadcast(ONBOARDING_CLOSED)
        } else {
            // The logged-in case uses a global broadcast on the context, not the local one.
            context?.sendBroadcast(Intent("WEB_VIEW_CLOSE"))
        }
    }
}
