/*
 * Adapts a BaseUserEntitlementManager to the EntitlementRepository interface. Every method except
 * setEntitled reads from or streams straight from that manager, and the class keeps no state of
 * its own.
 */
package com.evtetec.tournamentchallenge.articles

import com.evtetec.purchase.UserEntitlementState
import com.jalnovo.sdk.session.SessionState
import com.solrotix.articleviewer.data.WatchSessionState
import com.solrotix.articleviewer.repository.EntitlementRepository
import com.solrotix.billing.BaseUserEntitlementManager
import io.reactivex.Observable
import io.reactivex.Single

class DssRepository(private val baseUserEntitlementManager: BaseUserEntitlementManager) : EntitlementRepository {
    /**
     * Answers with the manager's supported-region check, not a separate sign-in check.
     */
    override fun isAuthenticated(): Single<Boolean> {
        return baseUserEntitlementManager.isUserInSupportedRegionForEntitlements
    }

    override fun getEntitlements(): String {
        return baseUserEntitlementManager.joinedEntitlements
    }

    override fun isSessionActive(): Boolean {
        return baseUserEntitlementManager.hasEspnPlus
    }

    override fun observeEntitlements(): Observable<Set<String>> {
        return baseUserEntitlementManager.getEntitlements()
    }

    /**
     * Only wraps the flag in a new UserEntitlementState and does not call the manager.
     */
    override fun setEntitled(userEntitled: Boolean): UserEntitlementState {
        return UserEntitlementState(userEntitled)
    }

    override fun watchSessionState(): Observable<WatchSessionState> {
        return baseUserEntitlementManager.dssSession.watchSessionState()
            .map {
                // Any session state other than logged in, logged out or initializing maps to
                // Unknown.
                when (it) {
                    is SessionState.LoggedIn -> WatchSessionState.LOGIN
                    is SessionState.LoggedOut -> WatchSessionState.LOGOUT
                    is SessionState.Initializing -> WatchSessionState.Initializing
                    else -> WatchSessionState.Unknown
                }
            }
    }
}
