/*
 * Builds the GraphQL request for the tax id update; init pairs the fixed mutation text with
 * variables that wrap the given input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTaxIdMutationRequest(
    override val query: String,
    override val variables: UpdateTaxIdMutationRequestVariables
) : GraphQlRequest<UpdateTaxIdMutationRequestVariables> {
    companion object {
        /**
         * ${'$'} emits a literal dollar sign, because a raw string would otherwise read
         * $updateTaxId as a template. Only accepted is selected.
         */
        private const val QUERY: String = """
     mutation (${'$'}updateTaxId: UpdateTaxIdInput!) {
       updateTaxId(updateTaxId: ${'$'}updateTaxId) {
         accepted
         
       }
     }
     """

        fun init(updateTaxId: UpdateTaxIdInput): UpdateTaxIdMutationRequest =
                UpdateTaxIdMutationRequest(query = QUERY,
                variables = UpdateTaxIdMutationRequestVariables(updateTaxId = updateTaxId))
    }
}
