/*
 * Holds a GraphQL submitOrder request for Moshi serialization: the query text, typed variables,
 * and an operation name that defaults to "submitOrder"; @Keep keeps the class from being removed
 * or renamed by shrinking.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * A wrapper for the request that will be sent to the server.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubmitOrderMutationRequest(
    override val query: String,
    override val variables: SubmitOrderMutationRequestVariables,
    override val operationName: String = "submitOrder"
) : GraphQlRequest<SubmitOrderMutationRequestVariables> {
    companion object {
        /**
         * ${'$'} yields a literal dollar sign, so the text declares the GraphQL variable
         * $submitOrder instead of a Kotlin template.
         */
        private val QUERY = """
     mutation submitOrder(${'$'}submitOrder: SubmitOrderInput!) {
       submitOrder(submitOrder: ${'$'}submitOrder) {
         orderGuid
         
       }
     }
     """
    }
}
