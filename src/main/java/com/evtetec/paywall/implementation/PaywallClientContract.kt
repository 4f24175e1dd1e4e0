package com.evtetec.paywall.implementation

import android.app.Application

import com.solrotix.billing.utils.PaywallClientInterfaceContract

class PaywallClientContract(
    private val clientApplication: Application,
    private val applicationPreferenceName: String
) : PaywallClientInterfaceContract {

    override fun isQa(): Boolean = false

    /**
     * isQa() always returns false here, so this always yields environment 0.
     */
    override fun getBamSdkEnvironment(): Int = if (this.isQa()) 1 else 0

    override fun getApplication(): Application = clientApplication

    override fun getSharedPrefName(): String = applicationPreferenceName

    /**
     * No-op that returns Unit.
     */
    override fun getOnboardingHelper() {
    }
}
