/*
 * Declares the entry point that runs a GraphQL operation for an endpoint and yields only its typed
 * data, plus error codes and response keys used when unpacking results.
 */
package com.jalnovo.sdk.internal.graphql

import com.apollographql.apollo.api.Operation
import com.jalnovo.sdk.graphql.EndpointIdentifier
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

/**
 * Fallback code when an error carries no extensions code.
 */
const val ERROR_GRAPHQL = "graphql-error"
const val ERROR_UNEXPECTED = "unexpectedError"
const val KEY_EXTENSIONS = "extensions"
const val KEY_SDK_EXTENSION = "sdk"
const val KEY_CODE = "code"
const val KEY_PATH = "path"

interface ApolloGraphQlManager {

    fun <D : Operation.Data, T, V : Operation.Variables> executeOperation(
            transaction: ServiceTransaction,
            operation: Operation<D, T, V>,
            endpointIdentifier: EndpointIdentifier
    ): Single<T>
}
