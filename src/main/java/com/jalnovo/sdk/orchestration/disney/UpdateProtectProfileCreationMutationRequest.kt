/*
 * Builds the GraphQL request that sends an UpdateProtectProfileCreationInput as a mutation
 * variable and asks only for the accepted field of the result.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateProtectProfileCreationMutationRequest(
    override val query: String,
    override val variables: UpdateProtectProfileCreationMutationRequestVariables
) : GraphQlRequest<UpdateProtectProfileCreationMutationRequestVariables> {
    companion object {
        /**
         * Raw strings have no escapes, so ${"$"} yields a literal dollar sign, which the text
         * needs for the GraphQL variable name.
         */
        private const val QUERY = """
     mutation (${"$"}updateProtectProfileCreation: UpdateProtectProfileCreationInput!) {
       updateProtectProfileCreation(updateProtectProfileCreation: ${"$"}updateProtectProfileCreation) {
         accepted
         
       }
     }
     """
        /**
         * Every request shares the same query text; only the wrapped input varies.
         */
        fun init(updateProtectProfileCreation: UpdateProtectProfileCreationInput): UpdateProtectProfileCreationMutationRequest = UpdateProtectProfileCreationMutationRequest(
            query = QUERY,
            variables = UpdateProtectProfileCreationMutationRequestVariables(
                updateProtectProfileCreation = updateProtectProfileCreation
            )
        )
    }
}
