package com.jalnovo.sdk.internal.graphql

/**
 * The body of a GraphQL POST: the query text, its variables and, when the query names one, the
 * operation to run.
 */
interface GraphQlRequest<V> {
    val query: String
    val variables: V
    val operationName: String?
        get() = null
}
