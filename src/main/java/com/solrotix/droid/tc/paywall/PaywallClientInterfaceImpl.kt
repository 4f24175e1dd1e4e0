/*
 * Gives the paywall library app-wide settings: the application singleton, a shared preferences
 * name from string resources, and a QA flag fixed to false.
 */
package com.solrotix.droid.tc.paywall

import android.app.Application
import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.TournamentChallengeApplication

class PaywallClientInterfaceImpl : PaywallClientInterfaceContract {

    override fun getOnboardingHelper() {
    }

    override val bamSdkEnvironment: Int get() {
        // Maps the QA flag to 1 and otherwise 0, so this currently yields 0.
        return if (isQa) 1 else 0
    }

    override val application: Application get() {
        return TournamentChallengeApplication.getSingleton() as Application
    }

    override val sharedPrefName: String get() {
        return application.getString(R.string.paywall_shared_pref_name)
    }

    override val isQa: Boolean get() {
        return false
    }
}
