/*
 * Declares a client that runs one GraphQL operation against a chosen Link with a token map and
 * reports the Apollo response together with a region.
 */
package com.jalnovo.sdk.internal.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.jalvivik.core.networking.Link
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

const val GRAPHQL_SERVICE_DUST_BASE = "urn:fentatia:dust:bamsdk:service:orchestration"

interface ApolloGraphQlClient {

    /**
     * The manager unpacks the pair and forwards the region to extension handling.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> executeOperation(
            transaction: ServiceTransaction,
            operation: Operation<D, T, V>,
            tokenMap: Map<String, String>,
            link: Link,
            operationName: String
    ): Single<ResponseWithRegion<Response<T>>>
}
