package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.service.executeBlocking
import com.jalnovo.sdk.internal.session.SessionStateUpdater
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.internal.token.TokenExchangeRequest
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.session.SessionState
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.buildRawBodyRequest
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Authorizes the session for an account: the identity token is exchanged at the account service for
 * an account grant, and the grant at the token service for the account's access context.
 */
internal class DefaultAccountApi(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val configurationProvider: ConfigurationProvider,
    private val converters: ConverterProvider,
    private val accessTokens: DefaultAccessTokenProvider,
    private val sessionState: SessionStateUpdater
) : AccountApi, CreateAccountGrantClient {

    private class AccountGrant(override val grantType: String, override val assertion: String) : CreateAccountGrantResponse

    override fun authorize(identityToken: IdentityToken): Completable = Single.defer {
        val transaction = transactionProvider.get()
        createAccountGrant(transaction, CreateAccountGrantRequest(identityToken.token))
            .flatMap { grant ->
                val types = configurationProvider.getConfigurationBlocking(transaction).services.token.extras.subjectTokenTypes
                accessTokens.exchange(transaction, TokenExchangeRequest.TokenExchange(grant.assertion, types.getValue("account")))
            }
    }.doOnSuccess { sessionState.updateState(SessionState.LoggedIn()) }.ignoreElement()

    override fun createAccount(identityToken: IdentityToken): Completable = Completable.fromCallable {
        val transaction = transactionProvider.get()
        post(transaction, { it.getLink("createAccount", "account") },
            converters.moshiIdentityConverter.serialize(CreateAccountRequest<Any>(identityToken.token),
                Types.newParameterizedType(CreateAccountRequest::class.java, Any::class.java)), ACCOUNT_CREATE) { }
    }.andThen(authorize(identityToken))

    override fun createAccountGrant(tx: ServiceTransaction, request: CreateAccountGrantRequest, tokenMap: Map<String, String>): Single<CreateAccountGrantResponse> =
        Single.fromCallable {
            post(tx, { it.getLink("createAccountGrant", "account").updateTemplates(tokenMap) },
                converters.moshiIdentityConverter.serialize(request), ACCOUNT_CREATE_GRANT) { body ->
                val json = org.json.JSONObject(body)
                AccountGrant(json.getString("grant_type"), json.getString("assertion"))
            }
        }

    /** POSTs [body] as JSON to the account service link [select] picks; errors map as every service call's do. */
    private fun <T> post(
        transaction: ServiceTransaction,
        select: (com.jalnovo.sdk.internal.configuration.ServiceClientDefinition) -> Link,
        body: String,
        dustEvent: String,
        read: (String) -> T
    ): T {
        val link = configurationProvider.getServiceLinkBlocking(transaction) { select(it.account.client) }
        return link.copy(method = "POST").buildRawBodyRequest(
            transaction.client,
            DefaultResponseTransformer<T>(
                { response ->
                    if (!response.isSuccessful) {
                        val exception = exceptionHandler(transaction).handle(response)
                        exception.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                        throw exception
                    }
                    com.jalvivik.core.networking.Response(response, read(response.body?.string().orEmpty()))
                },
                { throwable, _ -> throw NetworkException(transaction.id, cause = throwable) }
            ),
            body.toRequestBody("application/json".toMediaType())
        ).executeBlocking(transaction, dustEvent)
    }

    private companion object {
        const val ACCOUNT_CREATE = "urn:fentatia:dust:bamsdk:api:account:createAccount"
        const val ACCOUNT_CREATE_GRANT = "urn:fentatia:dust:bamsdk:api:account:createAccountGrant"
    }
}
