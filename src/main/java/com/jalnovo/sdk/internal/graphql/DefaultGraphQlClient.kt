/*
 * Sends a GraphQL request as a POST over the given link and returns the parsed response. The
 * request is serialized with the injected converter, and token placeholders in the link are filled
 * from tokenMap. The response goes through the handler built by graphQlHandler. A response that
 * handler rejects becomes the service exception from exceptionHandler, and transport failures
 * become NetworkException.
 */
package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.DefaultResponseTransformer
import com.jalvivik.core.networking.post
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.exceptionHandler
import com.jalnovo.sdk.service.NetworkException
import com.squareup.moshi.Types
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.Request
import com.jalnovo.sdk.internal.telemetry.dust.DustServerPlayloadException
import com.jalnovo.sdk.internal.service.blocking
import com.jalnovo.sdk.internal.telemetry.dust.dustServerPayload

internal class DefaultGraphQlClient @Inject constructor(
    private val converter: Converter,
) : GraphQlClient {
    @Throws
    override fun <RequestVariables, Response> queryBlocking(
        transaction: ServiceTransaction,
        request: GraphQlRequest<RequestVariables>,
        tokenMap: Map<String, String>,
        dustEvent: String,
        type: Type,
        link: Link,
        deserializationConverterOverride: Converter?,
    ): ResponseWithRegion<GraphQlResponse<Response>> {
        // Builds GraphQlResponse<type> as a reflective type, so the converter can deserialize the
        // generic data field into the caller's concrete response class.
        val parameterizedType = Types.newParameterizedType(GraphQlResponse::class.java, type)
        val handler = graphQlHandler<Response>(
            transaction,
            converter,
            deserializationConverterOverride,
            parameterizedType
        )
        // Handlers are tried in order, and the first whose canHandle accepts the response is used;
        // only the GraphQL handler is listed here.
        val responseHandlers = arrayOf(handler)
        // updateTemplates substitutes tokenMap into the link before posting, and the chain ends in
        // blocking, called with the transaction and dustEvent, which hands the result back to this
        // caller.
        return link.updateTemplates(tokenMap)
            .post(
                transaction.client,
                DefaultResponseTransformer(
                    { response: okhttp3.Response ->
                        val responseHandler = responseHandlers.firstOrNull { it.canHandle(response) }
                        if (responseHandler == null) {
                            // no handler accepted the response, so it is turned into the service exception
                            val exception = exceptionHandler(transaction).handle(response)
                            // Attaches the response's dust payload as a suppressed exception, so
                            // it travels with the thrown service error.
                            exception.addSuppressed(DustServerPlayloadException(response.dustServerPayload))
                            throw exception
                        }
                        // Pairs the raw response with the result the accepting handler parsed from
                        // it.
                        com.jalvivik.core.networking.Response(response, responseHandler.handle(response))
                    },
                    { throwable: Throwable, _: Request ->
                        throw NetworkException(transaction.id, cause = throwable)
                    }
                ),
                converter.serialize(request)
            )
            .blocking(transaction, dustEvent)
    }
}
