/*
 * Declares the contract for sending one GraphQL request over an already resolved link and blocking
 * until a GraphQlResponse with its region comes back.
 */
package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import java.lang.reflect.Type

internal interface GraphQlClient {
    /**
     * type is the response data type, and a non-null deserializationConverterOverride is meant for
     * parsing that payload in place of the default converter.
     */
    @Throws
    fun <RequestVariables, Response> queryBlocking(
        transaction: ServiceTransaction,
        request: GraphQlRequest<RequestVariables>,
        tokenMap: Map<String, String>,
        dustEvent: String,
        type: Type,
        link: Link,
        deserializationConverterOverride: Converter?
    ): ResponseWithRegion<GraphQlResponse<Response>>
}
