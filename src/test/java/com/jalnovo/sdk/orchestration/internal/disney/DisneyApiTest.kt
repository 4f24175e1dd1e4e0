package com.jalnovo.sdk.orchestration.internal.disney

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.configuration.DefaultServiceClientDefinition
import com.jalnovo.sdk.internal.configuration.OrchestrationServiceConfiguration
import com.jalnovo.sdk.internal.configuration.Services
import com.jalnovo.sdk.internal.graphql.GraphQlManager
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.orchestration.disney.DefaultDisneyApi
import com.jalnovo.sdk.orchestration.disney.Operation
import com.jalnovo.sdk.orchestration.disney.Operations
import com.jalnovo.sdk.orchestration.disney.PlaybackSettingsJsonAdapter
import com.squareup.moshi.Moshi
import com.jalnovo.sdk.session.RenewSessionTransformers
import com.jalnovo.sdk.session.DefaultSessionApi
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Completable
import org.joda.time.DateTime
import io.reactivex.CompletableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Type

/** The Disney API sends each call as a GraphQL request under the session's access token and unwraps the answer. */
class DisneyApiTest {
    private class Sent(val request: GraphQlRequest<*>, val pathParams: Map<String, String>, val operation: String)

    private val sent = mutableListOf<Sent>()
    private var answer: Any? = null

    private val graphQl = object : GraphQlManager {
        @Suppress("UNCHECKED_CAST")
        override fun <T> query(
            transaction: ServiceTransaction, graphQLRequest: GraphQlRequest<*>, pathParams: Map<String, String>,
            apiOperation: String, resultClass: Type, deserializationConverter: Converter?,
            transform: (OrchestrationServiceConfiguration) -> Link
        ): Single<GraphQlResponse<T>> {
            sent += Sent(graphQLRequest, pathParams, apiOperation)
            return Single.just(GraphQlResponse(answer as T?))
        }
    }
    private val tokens = object : AccessTokenProvider {
        override fun getAccessContext(transaction: ServiceTransaction) = Single.just(AccessContext("token-1", "bearer", DateTime.now(), null, null, null))
        override fun getStoredAccessToken(transaction: ServiceTransaction) = Maybe.just("token-1")
    }
    private val noRenewal = object : RenewSessionTransformers {
        override fun <T> singleRenewSession(transaction: ServiceTransaction) = SingleTransformer<T, T> { it }
        override fun <T> maybeRenewSession(transaction: ServiceTransaction) = MaybeTransformer<T, T> { it }
        override fun completableRenewSession(transaction: ServiceTransaction) = CompletableTransformer { it }
    }
    private val api = DefaultDisneyApi(
        { ServiceTransaction(OkHttpClient()) },
        DefaultDisneyManager(tokens, graphQl, ConverterProvider()),
        noRenewal, DefaultSessionApi { Completable.complete() }
    )

    @Test
    fun checkSendsTheEmailUnderTheAccessTokenAndReturnsTheOperations() {
        answer = CheckResultWrapper(Operations(listOf(Operation.Login, Operation.OTP)))

        assertEquals(listOf(Operation.Login, Operation.OTP), api.check("fan@example.com").blockingGet().operations)
        val request = sent.single()
        assertEquals(CheckRequestVariables("fan@example.com"), request.request.variables)
        assertEquals(mapOf("{accessToken}" to "token-1"), request.pathParams)
        assertEquals(Dust.Events.CHECK, request.operation)
    }

    @Test
    fun profileCreationFlagIsEmptyWhenTheAccountReportsNoParentalControls() {
        answer = CheckIsProfileCreationProtectedResultWrapper(CheckIsProfileCreationProtectedMe(CheckIsProfileCreationProtectedAccount(null)))
        assertNull(api.checkIsProfileCreationProtected().blockingGet())

        answer = CheckIsProfileCreationProtectedResultWrapper(CheckIsProfileCreationProtectedMe(
            CheckIsProfileCreationProtectedAccount(CheckIsProfileCreationProtectedParentalControls(false))))
        assertEquals(false, api.checkIsProfileCreationProtected().blockingGet())
    }

    @Test
    fun protectProfileCreationWithActionGrantGoesToItsOwnEndpoint() {
        val services = Services(orchestration = OrchestrationServiceConfiguration(DefaultServiceClientDefinition(endpoints = mapOf(
            "updateProfileMaturityRatingWithActionGrant" to Link("http://127.0.0.1/maturity"),
            "updateProtectProfileCreationWithActionGrant" to Link("http://127.0.0.1/protect")))))
        assertEquals("http://127.0.0.1/protect", UpdateProtectProfileCreationWithActionGrantLinkSelector(services).href)
    }

    @Test(expected = IllegalStateException::class)
    fun offDeviceGrantIsNotRedeemedWithoutARefreshToken() {
        api.redeemOffDeviceGrant("grant", null, null).blockingGet()
    }

    @Test
    fun profileSettingsSentAsNullAreReadAsNull() {
        val settings = PlaybackSettingsJsonAdapter(Moshi.Builder().build()).fromJson("""{"autoplay":null,"backgroundVideo":true}""")!!
        assertNull(settings.autoplay)
        assertEquals(true, settings.backgroundVideo)
    }
}
