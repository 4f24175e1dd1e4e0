/*
 * Fetches search-suggestion strings over HTTP for a service transaction. The configuration
 * provider resolves the suggest link, and a request is built from it: the Authorization header is
 * removed, the optional limit and filter query parameters are added, and the {dictionary} and
 * {query} placeholders are filled in. The call runs on the IO scheduler and logs request, error
 * and success telemetry. A successful response body is deserialized into a list of strings.
 * Transport failures are rethrown as NetworkException carrying the transaction id.
 */
package com.fentatia.sdk4.internal.content.suggest

import com.jalvivik.core.networking.Response
import com.jalvivik.core.networking.asRequest
import com.jalvivik.core.networking.call
import com.jalvivik.core.networking.prepareCall
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.fentatia.sdk4.internal.configuration.SEARCH_SUGGESTION
import com.fentatia.sdk4.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.service.NetworkException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.jalnovo.sdk.internal.telemetry.dust.logError
import com.jalnovo.sdk.internal.telemetry.dust.logRequest
import com.jalnovo.sdk.internal.telemetry.dust.logSuccess
import javax.inject.Inject

class DefaultSearchSuggestClient @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val converters: ConverterProvider
) : SearchSuggestClient {

    override fun getSearchSuggestions(
        transaction: ServiceTransaction,
        suggestionSet: String,
        query: String,
        limit: Int?,
        filter: String?
    ): Single<List<String>> {
        // Placeholder values for the link template: suggestionSet "movies" with query "ab" maps
        // {dictionary} to movies and {query} to ab.
        val tokenMap = mutableMapOf(
            Pair("{dictionary}", suggestionSet),
            Pair("{query}", query)
        )
        // Only non-null values become parameters, so limit 10 with a null filter yields just
        // limit=10.
        val queryParams = mutableMapOf<String, String>().apply {
            limit?.let { put("limit", it.toString()) }
            filter?.let { put("filter", it) }
        }

        return configurationProvider
            .getServiceLink(transaction) { content.getSearchSuggestLink }
            .flatMap { link ->
                val converter = converters.identity
                // The only handler accepts responses okhttp reports as successful (2xx); the body
                // is closed by use after deserialization, and the untyped List is cast to strings.
                val handlers = arrayOf<ResponseHandler<List<String>>>(object : ResponseHandler<List<String>> {
                    override fun canHandle(response: okhttp3.Response): Boolean = response.isSuccessful

                    override fun handle(response: okhttp3.Response): List<String> =
                        response.body().use { body ->
                            converter.deserialize(body?.source(), List::class.java) as List<String>
                        }
                })
                // Templates are substituted on the built link, after the header is cleared and the
                // query parameters are attached.
                val request = link
                    .toLinkBuilder()
                    .clearHeader("Authorization")
                    .queryParams { add(queryParams) }
                    .build()
                    .updateTemplates(tokenMap)
                    .asRequest(
                        transaction.client,
                        DefaultResponseTransformer(
                            { response: okhttp3.Response ->
                                // No handler accepted the response: let the transaction's exception handler throw
                                val handler = handlers.firstOrNull { it.canHandle(response) }
                                    ?: exceptionHandler(transaction).handle(response)
                                // Pairs the raw response with the parsed body so the later map
                                // step can log the raw response and emit only the body.
                                Response(response, handler.handle(response))
                            },
                            { throwable: Throwable ->
                                throw NetworkException(transaction.id, cause = throwable)
                            }
                        )
                    )

                val dustEvent = Dust.Events.SEARCH_SUGGESTION
                // The call is prepared ahead of time so disposing the subscription can cancel that
                // same call.
                val call = request.prepareCall()
                call(request, call)
                    .doOnDispose { call.cancel() }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { transaction.logRequest(dustEvent) }
                    .doOnError { transaction.logError(dustEvent, it) }
                    .map {
                        // Success is logged with the raw response before the list is emitted
                        // downstream.
                        transaction.logSuccess(dustEvent, it.rawResponse)
                        it.body
                    }
            }
    }
}
