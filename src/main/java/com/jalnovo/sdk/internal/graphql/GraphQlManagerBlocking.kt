/*
 * Declares the entry point for a blocking GraphQL query in which the caller picks the target link
 * from Services instead of passing a link directly.
 */
package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.configuration.Services
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import java.lang.reflect.Type

internal interface GraphQlManagerBlocking {
    /**
     * The converter override and optional headers default to null, so callers may omit them and
     * give only the request, tokens, dustEvent, type and link selector.
     */
    @Throws
    fun <RequestVariables, Response> queryBlocking(
        transaction: ServiceTransaction,
        request: GraphQlRequest<RequestVariables>,
        tokenMap: Map<String, String>,
        dustEvent: String,
        type: Type,
        deserializationConverterOverride: Converter? = null,
        optionalHeaders: Map<String, String>? = null,
        block: (Services) -> Link
    ): ResponseWithRegion<GraphQlResponse<Response>>
}
