package com.solrotix.droid.tc.paywall

import android.app.Application
import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.TournamentChallengeApplication

class PaywallClientInterfaceImpl : PaywallClientInterfaceContract {

    override fun getOnboardingHelper() {
    }

    override fun getBamSdkEnvironment(): Int {
        // isQa always returns false, so this always selects environment 0.
        return if (isQa()) 1 else 0
    }

    override fun getApplication(): Application {
        return TournamentChallengeApplication.getSingleton() as Application
    }

    override fun getSharedPrefName(): String {
        // The cast in getApplication throws if the singleton is null or not an Application.
        return getApplication().getString(R.string.paywall_shared_pref_name)
    }

    override fun isQa(): Boolean {
        return false
    }
}
