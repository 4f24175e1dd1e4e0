/*
 * Caches the latest session emitted by the entitlement manager, and builds a comma-joined
 * identifier string from a session.
 */
package com.solrotix.droid.tc.analytics

import com.jalnovo.sdk.orchestration.common.Session
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.utilities.LogHelper
import io.reactivex.disposables.Disposable

class BamSDKSessionInfoHelper(private val baseUserEntitlementManager: BaseUserEntitlementManager) {

    private val TAG = BamSDKSessionInfoHelper::class.java.name

    var bamSdkSessionInfo: Session? = null
        private set

    /**
     * Until the first emission, bamSdkSessionInfo stays null. Errors are only logged, and the
     * caller must dispose the returned Disposable to stop the subscription.
     */
    fun start(): Disposable {
        return baseUserEntitlementManager.sessionInfo.subscribe(
                { session -> bamSdkSessionInfo = session },
                { e -> LogHelper.d(TAG, e.message) }
        )
    }
}

private const val COMMA = ","
private const val VALUE_NO_ACCOUNT_ID = "No Account ID"

/**
 * Device id "d1" and session "s1" give "d1,s1". A logged-in user without an account gives
 * "d1,s1,No Account ID".
 */
fun Session.dssId(userIsLoggedIn: Boolean) : String {
    val list = mutableListOf(device.id, sessionId)

    if (userIsLoggedIn) {
        list += account?.id ?: VALUE_NO_ACCOUNT_ID
    }

    return list.joinToString(separator = COMMA)
}
