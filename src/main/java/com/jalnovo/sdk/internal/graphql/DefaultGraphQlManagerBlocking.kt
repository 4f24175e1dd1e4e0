/*
 * Resolves the service link for a GraphQL call from configuration, decorates it, and hands the
 * query to GraphQlClient. The link comes from the caller's Services selector block. It then gains
 * the caller's optional header values and, when debug logging is enabled, an operationName query
 * parameter. The client sends the request over that link.
 */
package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.OptionalHeader
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.configuration.Services
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import java.lang.reflect.Type
import javax.inject.Inject

internal class DefaultGraphQlManagerBlocking @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    private val graphQlClient: GraphQlClient
) : GraphQlManagerBlocking {
    @Throws
    override fun <RequestVariables, Response> queryBlocking(
        transaction: ServiceTransaction,
        request: GraphQlRequest<RequestVariables>,
        tokenMap: Map<String, String>,
        dustEvent: String,
        type: Type,
        deserializationConverterOverride: Converter?,
        optionalHeaders: Map<String, String>?,
        block: (Services) -> Link,
    ): ResponseWithRegion<GraphQlResponse<Response>> {
        val link = configurationProvider.getServiceLinkBlocking(transaction, block)
        // Only headers the link declares as optional are sent, and only if the caller supplied a
        // value for that key; a null optionalHeaders map yields an empty list. Example: the link
        // declares A and B and the caller passes A and C, so only A goes out, carrying its default
        // and the caller's value.
        val optionalHeadersMap =
            link.optionalHeaders.entries
                .fold(mutableListOf<OptionalHeader>(), { acc, (key, default) ->
                    optionalHeaders?.let {
                        if (it.containsKey(key)) {
                            acc.add(OptionalHeader(key, default, it.getValue(key)))
                        }
                    }
                    acc
                })
        val linkWithOperationNameQueryParam = link.toLinkBuilder()
            .queryParams {
                val enableDebugLogging = configurationProvider.bootstrapConfiguration.enableDebugLogging
                if (enableDebugLogging) {
                    // The operation name is the dustEvent text before the first colon, so
                    // "GetCart:load" gives "GetCart". Without a colon, the whole string is used.
                    add("operationName", dustEvent.substringBefore(":"))
                }
            }
            .optionalHeaders(optionalHeadersMap)
            .build()
        return graphQlClient.queryBlocking(
            transaction = transaction,
            request = request,
            tokenMap = tokenMap,
            dustEvent = dustEvent,
            type = type,
            link = linkWithOperationNameQueryParam ,
            deserializationConverterOverride = deserializationConverterOverride
        )
    }
}
