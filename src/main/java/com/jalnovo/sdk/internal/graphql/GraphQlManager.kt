package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.configuration.OrchestrationServiceConfiguration
import com.jalnovo.sdk.internal.service.ServiceTransaction
import java.lang.reflect.Type

/**
 * Sends a GraphQL request to the orchestration endpoint that [transform] picks, with [pathParams]
 * ("{accessToken}" …) filled into the link, and applies the response's SDK extension.
 */
internal interface GraphQlManager {
    fun <T> query(
        transaction: ServiceTransaction,
        graphQLRequest: GraphQlRequest<*>,
        pathParams: Map<String, String>,
        apiOperation: String,
        resultClass: Type,
        deserializationConverter: Converter? = null,
        transform: (OrchestrationServiceConfiguration) -> Link
    ): io.reactivex.Single<GraphQlResponse<T>>

    /** The result type is the data's class. */
    fun <T> query(
        transaction: ServiceTransaction,
        graphQLRequest: GraphQlRequest<*>,
        pathParams: Map<String, String>,
        apiOperation: String,
        resultClass: Class<T>,
        transform: (OrchestrationServiceConfiguration) -> Link
    ): io.reactivex.Single<GraphQlResponse<T>> =
        query<T>(transaction, graphQLRequest, pathParams, apiOperation, resultClass as Type, null, transform)
}
