/*
 * Wraps a GraphQL mutation text and its variables as one request object. init pairs the fixed
 * QUERY with an input supplied by the caller.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisableProfileKidsModeMutationRequest(
    override val query: String,
    override val variables: DisableProfileKidsModeMutationRequestVariables
) : GraphQlRequest<DisableProfileKidsModeMutationRequestVariables> {

    companion object {
        /**
         * ${'$'} emits a literal dollar sign, so the raw string keeps GraphQL's
         * $disableProfileKidsMode variable reference instead of Kotlin template expansion. The
         * mutation selects only accepted.
         */
        private const val QUERY = """
     mutation (${'$'}disableProfileKidsMode: DisableProfileKidsModeInput!) {
       disableProfileKidsMode(disableProfileKidsMode: ${'$'}disableProfileKidsMode) {
         accepted

       }
     }
     """

        fun init(
            disableProfileKidsMode: DisableProfileKidsModeInput
        ): DisableProfileKidsModeMutationRequest = DisableProfileKidsModeMutationRequest(
                query = QUERY,
                variables = DisableProfileKidsModeMutationRequestVariables(disableProfileKidsMode = disableProfileKidsMode)
        )
    }

}
