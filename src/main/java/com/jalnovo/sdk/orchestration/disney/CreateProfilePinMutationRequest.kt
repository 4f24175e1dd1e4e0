/*
 * Builds a GraphQL request that sends a createProfilePin mutation, passing its input as the
 * $createProfilePin variable and reading back the accepted field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfilePinMutationRequest(
	override val query: String,
	override val variables: CreateProfilePinMutationRequestVariables
): GraphQlRequest<CreateProfilePinMutationRequestVariables> {
	companion object {
		private const val QUERY = """
     mutation (${'$'}createProfilePin: CreateProfilePinInput!) {
       createProfilePin(createProfilePin: ${'$'}createProfilePin) {
         accepted
         
       }
     }
     """

		/**
		 * Fills query with the fixed QUERY text and wraps the input under the same variable name
		 * that the query declares.
		 */
		fun init(createProfilePin: CreateProfilePinInput) = CreateProfilePinMutationRequest(
			query = QUERY,
			variables = CreateProfilePinMutationRequestVariables(
				createProfilePin = createProfilePin
			)
		)
	}
}
