package com.solrotix.droid.tc

import com.evtetec.id.android.OneIDListener
import com.evtetec.id.android.PPU
import com.solrotix.droid.tc.onboarding.OnboardingListener

/**
 * Onboarding listener that also forwards the callbacks to an optional delegate.
 */

open class DelegateOnboardingListener : OnboardingListener() {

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

    override fun onTokenRefreshPPU(ppus: List<PPU>) {
        super.onTokenRefreshPPU(ppus)
        delegate?.onTokenRefreshPPU(ppus)
    }

    override fun onTokenRefreshSuccess() {
        super.onTokenRefreshSuccess()
        delegate?.onTokenRefreshSuccess()
    }
}
