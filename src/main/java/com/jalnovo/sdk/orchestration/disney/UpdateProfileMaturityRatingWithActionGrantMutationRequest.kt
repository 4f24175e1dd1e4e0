/*
 * Builds the GraphQL request for one mutation: a fixed query string paired with a variables object
 * that holds a single input, both serialized by Moshi through a generated adapter. Callers use
 * init, which wraps the input and attaches the query.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileMaturityRatingWithActionGrantMutationRequest(
    override val query: String,
    override val variables: UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables
) : GraphQlRequest<UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables> {
    companion object {

        /**
         * Each ${'$'} produces a literal $ for the GraphQL variable, so Kotlin does not treat it
         * as a template. The text is not trimmed, and GraphQL ignores the extra whitespace.
         */
        private val QUERY =
            """
     mutation (${'$'}updateProfileMaturityRatingWithActionGrant: UpdateProfileMaturityRatingWithActionGrantInput!) {
       updateProfileMaturityRatingWithActionGrant(updateProfileMaturityRatingWithActionGrant: ${'$'}updateProfileMaturityRatingWithActionGrant) {
         accepted
         
       }
     }
     """

        fun init(
            updateProfileMaturityRatingWithActionGrant: UpdateProfileMaturityRatingWithActionGrantInput
        ): UpdateProfileMaturityRatingWithActionGrantMutationRequest =
            UpdateProfileMaturityRatingWithActionGrantMutationRequest(
                query = QUERY,
                variables = UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables(
                    updateProfileMaturityRatingWithActionGrant
                )
            )
    }
}
