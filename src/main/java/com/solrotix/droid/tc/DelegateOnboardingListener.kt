package com.solrotix.droid.tc

import com.evtetec.id.android.OneIDListener
import com.evtetec.id.android.PPU
import com.solrotix.droid.tc.onboarding.AbstractOnboardingHelper

/**
 * Onboarding listener that also forwards the callbacks to an optional delegate.
 */

open class DelegateOnboardingListener : AbstractOnboardingHelper() {

    /**
     * When null, only the base OnboardingListener handling runs.
     */
    var delegate : OneIDListener? = null

    override fun onLogout() {
        // The base handling always runs first, so the delegate is notified only after it returns.
        super.onLogout()
        delegate?.onLogout()
    }

    override fun onTokenRefreshFailure() {
        super.onTokenRefreshFailure()
        delegate?.onTokenRefreshFailure()
    }

    override fun onTokenRefreshPPU(ppus: List<PPU>?) {
        super.onTokenRefreshPPU(ppus)
        delegate?.onTokenRefreshPPU(ppus)
    }

    override fun onTokenRefreshSuccess() {
        super.onTokenRefreshSuccess()
        delegate?.onTokenRefreshSuccess()
    }

    /**
     * No caller asks the helper to track a page; the onboarding screens track their own.
     */
    override fun onTrackPage(pageName: String?) = Unit

    /**
     * Login and registration are separate forms here, as in the classic OneID events (Login, CreateAccount).
     */
    override fun useIdentityFlow() = false
}
