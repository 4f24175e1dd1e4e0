/*
 * Builds the GraphQL request for the updateProfilePin mutation. init pairs the fixed QUERY text
 * with a variables object that wraps the given UpdateProfilePinInput, and the query asks only for
 * the accepted field in return.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinMutationRequest(
    override val query: String,
    override val variables: UpdateProfilePinMutationRequestVariables
) : GraphQlRequest<UpdateProfilePinMutationRequestVariables> {
    companion object {
        /**
         * ${'$'} gives a literal dollar sign inside the raw string, which produces the GraphQL
         * variable $updateProfilePin.
         */
        private const val QUERY: String =
            """
     mutation (${'$'}updateProfilePin: UpdateProfilePinInput!) {
       updateProfilePin(updateProfilePin: ${'$'}updateProfilePin) {
         accepted
         
       }
     }
     """

        fun init(updateProfilePin: UpdateProfilePinInput): UpdateProfilePinMutationRequest =
                UpdateProfilePinMutationRequest(QUERY,
                UpdateProfilePinMutationRequestVariables(updateProfilePin = updateProfilePin))
    }
}
