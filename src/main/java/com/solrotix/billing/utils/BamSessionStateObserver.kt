package com.solrotix.billing.utils

import android.content.Context
import com.jalnovo.sdk.session.SessionState
import com.solrotix.billing.user.BaseUserEntitlementManager
import com.solrotix.utilities.LogHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

private const val TAG = "BamSessionStateObserver"

/**
 * An RxJava2 [Observer] implementation for listening to [SessionState] changes from
 * the [com.jalnovo.sdk.Session] service.
 *
 *
 * @param context A [Context] to pass along as subscription fetching logic expects it during logout
 */
open class BamSessionStateObserver(
    private val context: Context?,
    private val userEntitlementManager: BaseUserEntitlementManager
) : Observer<SessionState> {

    //region Observer methods
    override fun onSubscribe(d: Disposable) {
        // Not implemented
    }

    override fun onNext(sessionState: SessionState) {
        LogHelper.w(TAG, String.format("Session state has changed, %s", sessionState.javaClass.simpleName))

        // Only a logout triggers a subscription fetch; every other state is just logged.
        if (sessionState is SessionState.LoggedOut) {
            fetchSubscriptions()
        }
    }

    /**
     * Under the RxJava contract the stream ends after onError, so this instance observes no
     * further session changes.
     */
    override fun onError(e: Throwable) {
        LogHelper.e(TAG, "BamSessionStateWatcher has failed", e)
    }

    override fun onComplete() {
        // Not implemented
    }
    //endregion

    open fun fetchSubscriptions(): Disposable {
        // Failures are logged and never rethrown. onNext drops the returned Disposable, so that
        // fetch runs until it completes or fails.
        return userEntitlementManager
                .fetchSubscriptions(context)
                .subscribe({
                    // Nothing to do on success
                },
                {
                    // Unable to retrieve subscriptions
                    LogHelper.e(TAG, "Error downloading subscriptions after logout", it)
                })
    }
}
