/*
 * Builds the GraphQL request for the enableProfileKidsMode mutation by pairing fixed query text
 * with variables that wrap the caller's input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EnableProfileKidsModeMutationRequest(
    override val query: String,
    override val variables: EnableProfileKidsModeMutationRequestVariables
) : GraphQlRequest<EnableProfileKidsModeMutationRequestVariables> {
        companion object{
            /**
             * The query declares a required input variable and selects only accepted. The ${'$'}
             * escapes stop Kotlin from reading the dollar signs as string templates.
             */
            private const val QUERY: String = """
     mutation (${'$'}enableProfileKidsMode: EnableProfileKidsModeInput!) {
       enableProfileKidsMode(enableProfileKidsMode: ${'$'}enableProfileKidsMode) {
         accepted

       }
     }
     """
            /**
             * Each call reuses the same QUERY and wraps the given input as the single variable.
             */
            fun init(enableProfileKidsMode: EnableProfileKidsModeInput): EnableProfileKidsModeMutationRequest {
            return EnableProfileKidsModeMutationRequest(
                QUERY,

                variables = EnableProfileKidsModeMutationRequestVariables(
                    enableProfileKidsMode = enableProfileKidsMode
                )
            )
            }
        }
}
