package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.orchestration.common.Session
import com.jalnovo.sdk.session.OfflineFallbackData
import com.jalnovo.sdk.session.SessionInfoExtension
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The session info plugins read: the stored session when asked to prefer it and one is stored,
 * else the active session read from the orchestration service with the session's access token.
 */
internal class DefaultSessionInfoExtension(
    private val sessionInfoUpdater: SessionInfoUpdater,
    private val accessTokenProvider: AccessTokenProvider
) : SessionInfoExtension {

    override val offlineFallbackData: OfflineFallbackData
        get() = sessionInfoUpdater.getOfflineFallbackData() ?: OfflineFallbackData()

    override fun getSession(transaction: ServiceTransaction, preferLocal: Boolean): Single<Session> {
        val remote = accessTokenProvider.getAccessToken(transaction)
            .flatMap { sessionInfoUpdater.updateLocalSession(transaction, it) }
            .map { it!! }
        return if (preferLocal) sessionInfoUpdater.getLocalSession().switchIfEmpty(remote) else remote
    }

    override fun getFeatureFlags(): Maybe<Map<String, Any>> = sessionInfoUpdater.getFeatureFlags()
}
