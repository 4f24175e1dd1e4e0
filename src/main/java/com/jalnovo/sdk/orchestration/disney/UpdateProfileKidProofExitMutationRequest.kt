/*
 * Wraps an UpdateProfileKidProofExitInput into a GraphQL request whose query text is fixed; the
 * companion's init builds one with that text.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * Generated request GraphQl mutation type UpdateProfileKidProofExitMutation
 */
@JsonClass(generateAdapter = true)
public data class UpdateProfileKidProofExitMutationRequest(
    override val query: String,
    override val variables: UpdateProfileKidProofExitMutationRequestVariables
) : GraphQlRequest<UpdateProfileKidProofExitMutationRequestVariables> {
    public companion object {
        /**
         * The ${'$'} form yields a literal dollar sign, so the GraphQL variable name is not read
         * as a Kotlin string template; the mutation selects only accepted.
         */
        private const val QUERY: String =
                "\n     mutation (${'$'}updateProfileKidProofExit: UpdateProfileKidProofExitInput!) {\n       updateProfileKidProofExit(updateProfileKidProofExit: ${'$'}updateProfileKidProofExit) {\n         accepted\n         \n       }\n     }\n     "

        public fun init(updateProfileKidProofExit: UpdateProfileKidProofExitInput):
                UpdateProfileKidProofExitMutationRequest = UpdateProfileKidProofExitMutationRequest(
                QUERY, UpdateProfileKidProofExitMutationRequestVariables(updateProfileKidProofExit))
    }
}
