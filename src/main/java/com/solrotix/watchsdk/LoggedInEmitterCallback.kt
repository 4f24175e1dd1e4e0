/*
 * Turns the SDK's logged-in check into a Single<LoginState>. Affiliate data on success is
 * converted through WatchSdkService.toAffiliatedData, and failure carries the SDK's error text in
 * an AutoLoginException.
 */
package com.solrotix.watchsdk

import com.evtetec.log.LogRouter
import com.solrotix.watchespn.sdk.AffiliateData
import com.solrotix.watchespn.sdk.AuthLoggedInCallback
import com.solrotix.watchsdk.data.LoginState
import io.reactivex.SingleEmitter

internal class LoggedInEmitterCallback(private val emitter: SingleEmitter<LoginState>,
                                       private val service: WatchSdkService) : AuthLoggedInCallback {
    override fun onLoggedIn(affiliateData: AffiliateData) {
        LogRouter.fourthChannel.log("onLoggedIn() - ${"User AutoLoggedIn"}")
        // Skipped once the subscriber has disposed, so a late callback emits nothing.
        if (emitter.isDisposed.not()) emitter.onSuccess(service.toAffiliatedData(affiliateData))
    }

    override fun onNotLoggedIn(error: String) {
        emitter.tryOnError(AutoLoginException(error))
    }
}
