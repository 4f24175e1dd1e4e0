/*
 * Subscribe callback for a license request that logs the request start under the dust event and
 * data; the disposable is not used.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.disposables.Disposable
import com.jalnovo.sdk.internal.telemetry.dust.logRequestStart

internal class LicenseRequestStarter(
        private val transaction: ServiceTransaction,
        private val dustEvent: String,
        private val dustData: Map<String, Any?>): (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        logRequestStart(transaction, dustEvent, dustData)
    }
}
