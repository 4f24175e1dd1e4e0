/*
 * Supplies the paywall library's client settings from constructor values, with QA mode fixed off
 * and the onboarding-helper hook doing nothing.
 */
package com.evtetec.paywall.implementation

import android.app.Application

import com.solrotix.billing.utils.PaywallClientInterfaceContract

class PaywallClientContract(
    private val clientApplication: Application,
    private val applicationPreferenceName: String
) : PaywallClientInterfaceContract {

    override val isQa: Boolean get() = false

    /**
     * This yields 1 in QA and 0 otherwise, and because isQa is always false it always yields 0.
     */
    override val bamSdkEnvironment: Int get() = if (this.isQa) 1 else 0

    override val application: Application get() = clientApplication

    override val sharedPrefName: String get() = applicationPreferenceName

    override fun getOnboardingHelper() {
    }
}
