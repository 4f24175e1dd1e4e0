/*
 * Builds the GraphQL request that asks the check field which operations apply to a given email.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * GraphQL query request for fetching the list of valid operations for an email.
 */
@JsonClass(generateAdapter = true)
internal class OperationsRequest (
    override val query: String,
    override val variables: OperationsRequestVariables
) : GraphQlRequest<OperationsRequestVariables> {
    companion object {
        /**
         * ${'$'} puts a literal dollar sign into the raw string, so the query declares email as a
         * required String variable.
         */
        const val QUERY = """
    query(${'$'}email: String!) {
      check(email: ${'$'}email) {
        operations
       }
     }
  """

        fun init(
            email: String
        ): OperationsRequest = OperationsRequest(
            query = QUERY,
            variables = OperationsRequestVariables(email)
        )
    }
}
