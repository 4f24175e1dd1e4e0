/*
 * Fetches search suggestions over HTTP and emits them as a `Single<List<String>>`. It resolves the
 * suggest link from configuration and fills the `{dictionary}` and `{query}` URL templates. It
 * adds any `limit` and `filter` query parameters, removes the `Authorization` header and runs the
 * call on the IO scheduler. A successful response body is deserialized into a list. Any other
 * response is turned into the transaction's service error, and transport failures become
 * `NetworkException`. The same telemetry event is logged at subscription, on error and on success.
 */
package com.jalnovo.sdk.internal.content.suggest

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.SEARCH_SUGGESTION
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload
import com.jalnovo.sdk.internal.telemetry.dust.logError
import com.jalnovo.sdk.internal.telemetry.dust.logRequest
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess

class DefaultSearchSuggestClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    internal val converters: ConverterProvider
) : SearchSuggestClient {

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int?,
        filter: String?
    ): Single<List<String>> {
        // The keys are literal placeholders swapped by `updateTemplates`. For example,
        // `suggestionSet` "movies" and `query` "star" put "movies" where `{dictionary}` stands and
        // "star" where `{query}` stands.
        val urlTemplateToValueMap = mutableMapOf(
            "{dictionary}" to suggestionSet,
            "{query}" to query
        )

        // Insertion order is kept, so when both are given `limit` is added before `filter`.
        val queryParameters = LinkedHashMap<String, String>()

        // A null argument leaves the parameter out entirely; for example, `limit` 10 adds
        // "limit=10".
        if (limit != null) {
            queryParameters["limit"] = limit.toString()
        }
        if (filter != null) {
            queryParameters["filter"] = filter.toString()
        }
        return configurationProvider.getServiceLink(transaction) { content.getSearchSuggestLink }
            .flatMap { link ->
                val handlers = arrayOf<ResponseHandler<List<String>>>(
                    object : ResponseHandler<List<String>> {
                        // Only 2xx responses match this handler; every other status falls through
                        // to the error branch below.
                        override fun canHandle(response: okhttp3.Response): Boolean = response.isSuccessful

                        // `use` closes the body after deserializing, even if deserializing throws.
                        // The cast does not check element types at runtime.
                        @Suppress("UNCHECKED_CAST")
                        override fun handle(response: okhttp3.Response): List<String> =
                            response.body.use { body ->
                                converters.identity.deserialize<List<*>>(body?.source(), List::class.java)
                            } as List<String>
                    }
                )
                // The request comes from the resolved link with its headers and parameters
                // adjusted, then is bound to the transaction's client and the transformer below.
                val request = link.toLinkBuilder()
                    .clearHeader("Authorization")
                    .queryParams {
                        add(queryParameters)
                    }
                    .build()
                    .updateTemplates(urlTemplateToValueMap)
                    .asRequest(
                        transaction.client,
                        DefaultResponseTransformer<List<String>>(
                            { response ->
                                val handler = handlers.firstOrNull { it.canHandle(response) }
                                if (handler == null) {
                                    // no handler matched: raise the service error with the server payload attached
                                    val error = transaction.exceptionHandler().handle(response)
                                    error.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                                    throw error
                                }
                                // Pairing the raw response with the parsed body lets the later
                                // `map` log the raw response and still emit only the list.
                                Response(response, handler.handle(response))
                            },
                            { throwable, _ ->
                                throw NetworkException(transaction.id, cause = throwable)
                            }
                        )
                    )
                // One event tags the request, error and success logs, so they can be matched.
                val dustEvent = Dust.Events.SEARCH_SUGGESTION
                // The call is prepared before subscribing, so `doOnDispose` cancels the same
                // in-flight HTTP call.
                val httpCall = request.prepareCall()
                // Subscribing on IO keeps the network work off the caller's thread. Errors,
                // including `NetworkException` from the transformer, are logged and then passed on
                // downstream.
                call(request, httpCall)
                    .doOnDispose { httpCall.cancel() }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { transaction.logRequest(dustEvent, null) }
                    .doOnError { transaction.logError(dustEvent, it, null) }
                    .map {
                        // log the successful response and unwrap its body
                        transaction.logSuccess(dustEvent, it.rawResponse, null)
                        it.body
                    }
            }
    }
}
