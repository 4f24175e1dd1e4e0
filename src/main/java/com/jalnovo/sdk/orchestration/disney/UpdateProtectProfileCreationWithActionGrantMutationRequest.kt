/*
 * Builds the GraphQL request body for a mutation that updates profile-creation protection with an
 * action grant, selecting only the accepted field of the result. init pairs the fixed query with a
 * variables wrapper, whose property name must match the variable name declared in the query.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass
import org.intellij.lang.annotations.Language

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationWithActionGrantMutationRequest(
        override val query: String,
        override val variables: UpdateProtectProfileCreationWithActionGrantMutationRequestVariables
) : GraphQlRequest<UpdateProtectProfileCreationWithActionGrantMutationRequestVariables> {
    companion object {
        /**
         * ${'$'} inserts a literal dollar sign so GraphQL variable names survive the raw string
         * template.
         */
        @Language("GraphQl")
        private const val QUERY = """
     mutation (${'$'}updateProtectProfileCreationWithActionGrant: UpdateProtectProfileCreationWithActionGrantInput!) {
       updateProtectProfileCreationWithActionGrant(updateProtectProfileCreationWithActionGrant: ${'$'}updateProtectProfileCreationWithActionGrant) {
         accepted
         
       }
     }
     """

        fun init(updateProtectProfileCreationWithActionGrant: UpdateProtectProfileCreationWithActionGrantInput) = UpdateProtectProfileCreationWithActionGrantMutationRequest(query = QUERY, variables = UpdateProtectProfileCreationWithActionGrantMutationRequestVariables(updateProtectProfileCreationWithActionGrant = updateProtectProfileCreationWithActionGrant))
    }
}
