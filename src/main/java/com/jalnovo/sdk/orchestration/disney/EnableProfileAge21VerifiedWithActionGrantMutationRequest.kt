/*
 * Builds the GraphQL request body for the mutation from fixed query text and a variables object
 * wrapping the caller's input; init pairs the two so callers supply only the input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableProfileAge21VerifiedWithActionGrantMutationRequest(
  override val query: String,
  override val variables: EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables
) : GraphQlRequest<EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables> {
  companion object {
    fun init(enableProfileAge21VerifiedWithActionGrant: EnableProfileAge21VerifiedWithActionGrantInput) = EnableProfileAge21VerifiedWithActionGrantMutationRequest(
        query = QUERY,
        variables = EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables(
          enableProfileAge21VerifiedWithActionGrant = enableProfileAge21VerifiedWithActionGrant
        )
    )

    /**
     * Each ${"$"} emits a literal dollar sign, so the declared variable name matches the variables
     * field; the reply is asked only for accepted.
     */
    private const val QUERY = """
     mutation (${"$"}enableProfileAge21VerifiedWithActionGrant: EnableProfileAge21VerifiedWithActionGrantInput!) {
       enableProfileAge21VerifiedWithActionGrant(enableProfileAge21VerifiedWithActionGrant: ${"$"}enableProfileAge21VerifiedWithActionGrant) {
         accepted
         
       }
     }
     """
  }
}
