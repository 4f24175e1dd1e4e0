package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultAccessTokenProviderTest {
    private val transaction = ServiceTransaction(OkHttpClient())
    private val sent = mutableListOf<TokenExchangeRequest>()
    private val client = object : TokenClient {
        override fun exchange(transaction: ServiceTransaction, request: TokenExchangeRequest, tokenMap: Map<String, String>) =
            Single.fromCallable {
                sent += request
                AccessContextBuilder("renewed-${sent.size}", "bearer", 3600, "refresh-${sent.size}")
            }
    }
    private val provider = DefaultAccessTokenProvider(client)

    private fun context(expiresOn: DateTime, refreshToken: String? = "refresh-0") =
        AccessContext("current", "bearer", expiresOn.minusHours(1), expiresOn, refreshToken, "US")

    @Test
    fun expiredTokenIsRefreshedWithItsRefreshTokenAndKept() {
        provider.store(context(DateTime.now(DateTimeZone.UTC).minusMinutes(1)))

        assertEquals("renewed-1", provider.getAccessToken(transaction).blockingGet())
        val request = sent.single() as TokenExchangeRequest.TokenExchange
        assertEquals("refresh-0", request.subjectToken)
        // The renewed context is kept: the next call uses it without another exchange.
        assertEquals("renewed-1", provider.getAccessTokenBlocking(transaction))
        assertEquals(1, sent.size)
        assertEquals("US", provider.getAccessContext(transaction).blockingGet().region)
    }

    @Test
    fun refreshRules() {
        val now = DateTime.now(DateTimeZone.UTC)
        val valid = context(now.plusHours(1))
        assertEquals("current", provider.apply { store(valid) }.getAccessToken(transaction).blockingGet())
        assertTrue(sent.isEmpty())
        assertEquals(RefreshAction.FORCED, provider.refreshAction(valid, true, now))
        assertEquals(RefreshAction.MISSING_CONTEXT, provider.refreshAction(null, false, now))
        assertEquals(RefreshAction.MISSING_REFRESH_TOKEN, provider.refreshAction(context(now.minusMinutes(1), null), false, now))
        // A stored token is read back as it is, even expired, without an exchange.
        provider.store(context(now.minusMinutes(1)))
        assertEquals("current", provider.getStoredAccessToken(transaction).blockingGet())
        assertTrue(sent.isEmpty())
    }
}
