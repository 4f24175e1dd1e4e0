/*
 * Declares the plugin extension that supplies the current Session as an RxJava Single, optional
 * feature flags as a Maybe, and offline fallback data.
 */
package com.jalnovo.sdk.session

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.orchestration.common.Session
import com.jalnovo.sdk.plugin.Extension
import io.reactivex.Maybe
import io.reactivex.Single

interface SessionInfoExtension : Extension {

    val offlineFallbackData: OfflineFallbackData

    /**
     * Callers that omit preferLocal pass true.
     */
    fun getSession(transaction: ServiceTransaction, preferLocal: Boolean = true): Single<Session>
    fun getFeatureFlags(): Maybe<Map<String, Any>>
}
