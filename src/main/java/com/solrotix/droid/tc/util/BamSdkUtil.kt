/*
 * Decides whether to show ads from the stored entitlement manager, a debug preference and the ads
 * config, and refreshes subscription state from the login session. initBamSdkUtil must run before
 * shouldShowAds or hasEspnPlus, since both read the lateinit field.
 */
package com.solrotix.droid.tc.util

import com.jalnovo.sdk.subscription.Subscription
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.data.ThirdPartyLibraryConfig
import com.solrotix.onboarding.OneIdService
import io.reactivex.Single

/**
 * Bam sdk utility to help decide whether to show ads to a user
 */
object BamSdkUtil {

    const val TAG = "BamSdkUtil"

    /**
     * Reading this before initBamSdkUtil throws UninitializedPropertyAccessException.
     */
    lateinit var baseUserEntitlementManager: BaseUserEntitlementManager

    /**
     * Store Singleton reference to BaseUserEntitlementManager when its initialized
     */
    fun initBamSdkUtil(baseUserEntitlementManager: BaseUserEntitlementManager) {
        this.baseUserEntitlementManager = baseUserEntitlementManager
    }

    /**
     * Returns true only when hasEspnPlus is false, the debug remove-ads flag is off and ads are on
     * in the config. Any other case returns false.
     */
    fun shouldShowAds(): Boolean {
        if (!hasEspnPlus()) {
            val context = TournamentChallengeApplication.getSingleton().applicationContext
            if (!isRemoveAds(context) && ThirdPartyLibraryConfig.getInstance().isAdsOn()) {
                return true
            }
        }
        return false
    }

    fun hasEspnPlus(): Boolean {
        return baseUserEntitlementManager.hasEspnPlus
    }

    /**
     * Reads the session once. With an s2 token it syncs subscriptions; otherwise it logs out and
     * emits an empty list once logout completes.
     */
    fun refreshBamSession(userEntitlementManager: BaseUserEntitlementManager, oneIdService: OneIdService): Single<List<Subscription>> {
        return oneIdService.session
                .flatMap {
                    (if (it.s2TokenPresent) {
                        userEntitlementManager.syncSubscriptions(oneIdService)
                    } else {
                        userEntitlementManager.logoutSession().toSingleDefault(emptyList<Subscription>())
                    })
                }
    }
}
