/*
 * Exchanges a token request for an AccessContextBuilder over HTTP. exchange defers
 * exchangeBlocking until subscription. exchangeBlocking loads configuration, builds a form body
 * for the request variant, adds any location coordinates, fills the exchange link's templates and
 * checks its headers, then runs the call on the calling thread. Each response goes to the first
 * handler that accepts it. A success is deserialized and tagged with a region, a 400 is turned
 * into a thrown exception, and anything else goes to the shared exceptionHandler.
 */
package com.jalnovo.sdk.internal.token

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.buildRawBodyRequest
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.TOKEN_EXCHANGE
import com.jalnovo.sdk.internal.location.LocationResolver
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceError
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.BadRequestException
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.service.UnauthorizedException
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Response
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload
import com.jalnovo.sdk.internal.service.executeBlocking as execute
import com.jalvivik.core.networking.buildRawBodyRequest
import java.util.UUID

internal class DefaultTokenClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val locationResolver: LocationResolver,
    private val converters: ConverterProvider
) : TokenClient {

    /**
     * Accepts any successful response and deserializes its body with the given converter. The
     * `use` block closes the body once it has been read. The region is then copied from the
     * response header, so it is null when the header is absent.
     */
    private fun accessContextHandler(converter: Converter): ResponseHandler<AccessContextBuilder> {
        return object : ResponseHandler<AccessContextBuilder> {
            override fun canHandle(response: Response) = response.isSuccessful
            override fun handle(response: Response): AccessContextBuilder {
                val accessContextBuilder = response.body.use { body ->
                    converter.deserialize<AccessContextBuilder>(body?.source(), AccessContextBuilder::class.java)
                }

                return accessContextBuilder.apply {
                    region = response.header("x-fentatia-region")
                }
            }
        }
    }

    /**
     * Handles only HTTP 400 and always throws, so its type is ResponseHandler<Nothing>. That type
     * lets it sit in the same array as the success handler.
     */
    private fun errorResponseHandler(transaction: ServiceTransaction) =
        object : ResponseHandler<Nothing> {
            override fun canHandle(response: Response) = response.code == 400
            override fun handle(response: Response): Nothing {
                response.use {
                    // The body is read into a string once, because it serves both as the
                    // deserializer input and as the fallback error message when parsing yields
                    // null.
                    val bodyString = it.body?.string()
                    val errorResponse = converters.snake.deserialize<TokenExchangeErrorResponse?>(
                        bodyString,
                        TokenExchangeErrorResponse::class.java
                    )
                    // An expired token is checked first, so an error of "invalid_grant" with
                    // description "expired-token" becomes UnauthorizedException. Every other
                    // parsed error becomes BadRequestException carrying the server's error fields.
                    // A null parse result becomes BadRequestException with code "error" and the
                    // raw body.
                    throw when {
                        errorResponse != null && errorResponse.isTokenExpired() -> UnauthorizedException(
                            transaction.id,
                            listOf(ServiceError(errorResponse.error, errorResponse.error_description))
                        )
                        errorResponse != null && errorResponse.isInvalid() -> BadRequestException(
                            transaction.id,
                            listOf(ServiceError(errorResponse.error, errorResponse.error_description))
                        )
                        errorResponse != null -> BadRequestException(
                            transaction.id,
                            listOf(ServiceError(errorResponse.error, errorResponse.error_description))
                        )
                        else -> BadRequestException(
                            transaction.id,
                            listOf(ServiceError("error", bodyString))
                        )
                    }
                }
            }
        }

    // Throws a service exception with the missing headers error reason if the common headers are missing
    private fun validateCommonHeaders(link: Link): Link {
        // Both header names must be present in the link's headers; missing either one throws
        // before any network call is made.
        val hasCommonHeaders = link.headers.containsKey("X-BAMSDK-Version") &&
            link.headers.containsKey("X-BAMSDK-Platform")
        if (!hasCommonHeaders) {
            // The exception is built with a fixed code and a freshly generated UUID instead of the
            // transaction id.
            throw ServiceException.create(
                999,
                UUID.randomUUID(),
                listOf(
                    MissingCommonHeadersErrorReason(
                        "missing.common.headers",
                        "Missing common headers on token exchange request. Please contact Android SDK support."
                    )
                )
            )
        }
        // Returns the same link so the check can wrap the link expression inline.
        return link
    }

    /**
     * Nothing runs until subscription; an exception thrown by exchangeBlocking reaches the
     * subscriber as onError.
     */
    override fun exchange(
        transaction: ServiceTransaction,
        request: TokenExchangeRequest,
        tokenMap: Map<String, String>
    ): Single<AccessContextBuilder> = Single.fromCallable {
        exchangeBlocking(transaction, request, tokenMap)
    }

    /**
     * Blocks the calling thread three times, in order: for configuration, for location and for the
     * HTTP call.
     */
    fun exchangeBlocking(
        transaction: ServiceTransaction,
        request: TokenExchangeRequest,
        tokenMap: Map<String, String>
    ): AccessContextBuilder {
        val configuration = configurationProvider.getConfigurationBlocking(transaction)
        // A non-blank platformId from the configuration's common values replaces request.platform
        // in every variant. If it is missing or blank, the request's own platform is sent.
        val platformId = (configuration.commonValues["platformId"] as String?)?.takeIf { it.isNotBlank() }

        // Every variant sends grant_type and platform. TokenExchange adds the subject token and
        // its type, Refresh adds refresh_token, and Delegation adds both subject and actor tokens
        // with their types.
        val formBodyBuilder = when (request) {
            is TokenExchangeRequest.TokenExchange ->
                FormBody.Builder()
                    .add("grant_type", request.grantType)
                    .add("subject_token", request.subjectToken)
                    .add("subject_token_type", request.subjectTokenType)
                    .add("platform", platformId ?: request.platform)
            is TokenExchangeRequest.Refresh ->
                FormBody.Builder()
                    .add("grant_type", request.grantType)
                    .add("refresh_token", request.refreshToken)
                    .add("platform", platformId ?: request.platform)
            is TokenExchangeRequest.Delegation ->
                FormBody.Builder()
                    .add("grant_type", request.grantType)
                    .add("subject_token", request.subjectToken)
                    .add("subject_token_type", request.subjectTokenType)
                    .add("actor_token", request.actorToken)
                    .add("actor_token_type", request.actorTokenType)
                    .add("platform", platformId ?: request.platform)
        }

        val location = locationResolver.getLocation(transaction).blockingGet()
        transaction.d(this, "LocationAcquired")
        // Latitude and longitude are added independently and only when non-null, each sent as the
        // string of its Double value. For example, 40 is sent as "40.0".
        location.latitude?.run {
            formBodyBuilder.add("latitude", toDouble().toString())
        }
        location.longitude?.run {
            formBodyBuilder.add("longitude", toDouble().toString())
        }

        val format = formBodyBuilder.build()
        // The link comes from the service configuration, has its templates filled from tokenMap,
        // and is then header-checked.
        val tokenExchangeLink = validateCommonHeaders(
            configurationProvider.getServiceLinkBlocking(transaction) {
                it.token.exchangeLink
            }.updateTemplates(tokenMap)
        )
        // Handlers are tried in this order. A 400 is never successful, so the two conditions do
        // not overlap.
        val handlers: Array<ResponseHandler<out AccessContextBuilder>> = arrayOf(
            accessContextHandler(converters.snake),
            errorResponseHandler(transaction)
        )
        return tokenExchangeLink.buildRawBodyRequest(
            transaction.client,
            DefaultResponseTransformer<AccessContextBuilder>(
                { response: Response ->
                    // Falls back to the generic exception handler when no handler matches
                    val handler = handlers.firstOrNull { it.canHandle(response) }
                    // When no handler matches (for example 401 or 500), the generic handler builds
                    // the exception and the server payload is attached to it as a suppressed
                    // exception.
                    if (handler == null) {
                        val exception: Throwable = exceptionHandler(transaction).handle(response)
                        exception.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                        throw exception
                    }
                    // Pairs the raw response with the value produced by the matching handler.
                    com.jalvivik.core.networking.Response(response, handler.handle(response))
                },
                { throwable, _ ->
                    throw NetworkException(transaction.id, cause = throwable)
                }
            ),
            format
        )
            .execute(transaction, Dust.Events.TOKEN_EXCHANGE)
    }

    /**
     * Matches only the exact, case-sensitive pair "invalid_grant" / "invalid-token".
     */
    internal fun TokenExchangeErrorResponse.isInvalid(): Boolean {
        return "invalid_grant" == error && "invalid-token" == error_description
    }

    /**
     * Matches only the exact pair "invalid_grant" / "expired-token"; it shares its error code with
     * isInvalid and differs only in the description.
     */
    internal fun TokenExchangeErrorResponse.isTokenExpired(): Boolean {
        return "invalid_grant" == error && "expired-token" == error_description
    }
}
