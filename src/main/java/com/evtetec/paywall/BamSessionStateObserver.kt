/*
 * Reacts to session-state changes from an RxJava stream by refreshing or resetting the user's
 * entitlements. Each new state is logged by its class name. Logged-in and logged-out states start
 * a fail-fast fetch of entitlements and subscriptions. Expired-authentication and failed states
 * log the session out and then sync subscriptions silently. Failures in those chains, and errors
 * from the observed stream itself, are only logged, and other states are ignored.
 */
package com.evtetec.paywall

import android.annotation.SuppressLint
import com.evtetec.log.LogRouter
import com.jalnovo.sdk.session.SessionState
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Lazy
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

open class BamSessionStateObserver(
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val oneIdServiceLazy: Lazy<OneIdService>,
) : Observer<SessionState> {

    override fun onSubscribe(d: Disposable) {

    }

    @SuppressLint("CheckResult")
    override fun onNext(sessionState: SessionState) {
        LogRouter.secondChannel.logMessage("Session state has changed, ${sessionState::class.java.simpleName}")
        when (sessionState) {
            is SessionState.LoggedOut, is SessionState.LoggedIn -> {
                fetchSubscriptions()
            }
            is SessionState.AuthenticationExpired, is SessionState.Failed -> {
                // andThen subscribes to the silent sync only after logoutSession completes, so the
                // sync never runs against the old session; oneIdServiceLazy.get() is evaluated
                // here, while the chain is built.
                userEntitlementManager
                    .logoutSession()
                    .andThen(
                        userEntitlementManager.syncSubscriptionsSilently(
                            oneIdServiceLazy.get()
                        )
                    ).subscribe({
                    },
                        {
                            LogRouter.firstChannel.logThrowableWithMessage(it, "Error resetting session and syncing subscriptions")
                        })
            }
            else -> Unit
        }
    }

    override fun onError(e: Throwable) {
        LogRouter.firstChannel.logThrowableWithMessage(e, "BamSessionStateWatcher has failed")
    }

    override fun onComplete() {

    }

    /**
     * Open so subclasses can replace the fetch; onNext ignores the returned Disposable, so the
     * subscription is not cancelled from here.
     */
    open fun fetchSubscriptions(): Disposable {
        return userEntitlementManager.fetchEntitlementsAndSubscriptionsWithFailFast().subscribe({
        },
            {
                LogRouter.firstChannel.logThrowableWithMessage(it, "Error downloading subscriptions")
            })
    }
}
