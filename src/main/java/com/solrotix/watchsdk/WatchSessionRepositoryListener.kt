package com.solrotix.watchsdk

import com.solrotix.watchespn.sdk.InitializeCallback
import io.reactivex.CompletableEmitter

/**
 * Completes the SDK start when Watchespn.initialize succeeds and fails it otherwise.
 */
internal class WatchSessionRepositoryListener(private val emitter: CompletableEmitter) : InitializeCallback {
    override fun onFailure() {
        emitter.onError(IllegalStateException("Watchespn SDK initialization failed"))
    }

    override fun onSuccess() {
        emitter.onComplete()
    }
}
