package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.content.GraphQlToken
import com.jalnovo.sdk.internal.configuration.SubjectTokenTypes
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import javax.inject.Inject

/**
 * Keeps the session's access context. An expired context, or one a service asked to renew, is
 * exchanged at the token service with its refresh token before it is handed out.
 */
internal class DefaultAccessTokenProvider @Inject constructor(
    private val tokenClient: TokenClient
) : AccessTokenProvider, AccessContextUpdater, com.jalnovo.sdk.plugin.Extension {

    @Volatile
    private var context: AccessContext? = null

    /** Stores a context obtained by a grant exchange (login, device registration). */
    fun store(accessContext: AccessContext?) {
        context = accessContext
    }

    /** Exchanges a grant at the token service and keeps the context it yields. */
    fun exchange(transaction: ServiceTransaction, request: TokenExchangeRequest): Single<AccessContext> =
        tokenClient.exchange(transaction, request, emptyMap()).map { it.build().also { built -> context = built } }

    internal fun refreshAction(current: AccessContext?, forceUpdate: Boolean, now: DateTime): RefreshAction = when {
        current == null -> RefreshAction.MISSING_CONTEXT
        forceUpdate && current.refreshToken == null -> RefreshAction.FORCED_MISSING_REFRESH_TOKEN
        forceUpdate -> RefreshAction.FORCED
        current.isExpired(now) && current.refreshToken == null -> RefreshAction.MISSING_REFRESH_TOKEN
        current.isExpired(now) -> RefreshAction.REFRESH_ELIGIBLE
        else -> RefreshAction.USE_EXISTING_CONTEXT
    }

    override fun getOrUpdate(transaction: ServiceTransaction, forceUpdate: Boolean): Single<AccessContext> {
        val current = context
        return when (refreshAction(current, forceUpdate, DateTime.now(DateTimeZone.UTC))) {
            RefreshAction.MISSING_CONTEXT ->
                Single.error(IllegalStateException("No access context stored"))
            RefreshAction.FORCED_MISSING_REFRESH_TOKEN, RefreshAction.MISSING_REFRESH_TOKEN ->
                Single.error(IllegalStateException("Access context can't be refreshed: no refresh token"))
            RefreshAction.FORCED, RefreshAction.REFRESH_ELIGIBLE -> {
                val request = TokenExchangeRequest.TokenExchange(
                    subjectToken = current!!.refreshToken!!,
                    subjectTokenType = SubjectTokenTypes.DEFAULT.getValue("refresh")
                )
                tokenClient.exchange(transaction, request, emptyMap())
                    .map { builder ->
                        // The region stays the one the session was issued for unless the service names one.
                        builder.region = builder.region ?: current.region
                        builder.build().also { context = it }
                    }
            }
            RefreshAction.USE_EXISTING_CONTEXT, RefreshAction.NO_REFRESH -> Single.just(current!!)
        }
    }

    override fun updateAccessTokenBlocking(transaction: ServiceTransaction, token: GraphQlToken, region: String?): AccessContext =
        token.toAccessContext(region).also { context = it }

    override fun getAccessContext(transaction: ServiceTransaction): Single<AccessContext> =
        getOrUpdate(transaction, false)

    override fun getStoredAccessToken(transaction: ServiceTransaction): Maybe<String> =
        context?.let { Maybe.just(it.accessToken) } ?: Maybe.empty()
}
