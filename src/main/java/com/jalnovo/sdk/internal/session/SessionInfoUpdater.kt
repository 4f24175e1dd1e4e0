package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.orchestration.common.Session
import com.jalnovo.sdk.plugin.Extension
import com.jalnovo.sdk.session.OfflineFallbackData
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Keeps the locally stored session and feature flags, and reads the active session from the
 * orchestration service.
 */
interface SessionInfoUpdater : Extension {
    fun clear()

    fun getFeatureFlags(): Maybe<Map<String, Any>>

    fun getLocalSession(): Maybe<Session>

    fun getOfflineFallbackData(): OfflineFallbackData?

    fun setSession(transaction: ServiceTransaction, session: Session?, featureFlags: Map<String, Any>?)

    fun updateLocalSession(transaction: ServiceTransaction, accessToken: String): Single<Session?>
}
