/*
 * Builds the request body for the onboardAccountToStar mutation by pairing a fixed query text with
 * an empty variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardAccountToStarMutationRequest(

    override val query: String,

    override val variables: OnboardAccountToStarMutationRequestVariables

) : GraphQlRequest<OnboardAccountToStarMutationRequestVariables>

{
    companion object {

        private const val QUERY = """
     mutation  {
       onboardAccountToStar {
         accepted
         
       }
     }
     """

        /**
         * Each call returns a new request with the same query; the mutation takes no arguments, so
         * the variables carry nothing.
         */
        fun init() =
            OnboardAccountToStarMutationRequest(
                query = QUERY,
                variables = OnboardAccountToStarMutationRequestVariables()
            )
    }
}
