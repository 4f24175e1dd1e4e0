/*
 * Pairs the fixed GraphQL mutation text with its variables, so the request serializes as an object
 * with a query and a variables entry.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinWithActionGrantMutationRequest(
  override val query: String,
  override val variables: UpdateProfilePinWithActionGrantMutationRequestVariables
) : GraphQlRequest<UpdateProfilePinWithActionGrantMutationRequestVariables> {
  companion object {
    private const val QUERY =
        "\n     mutation (\$updateProfilePinWithActionGrant: UpdateProfilePinWithActionGrantInput!) {\n       updateProfilePinWithActionGrant(updateProfilePinWithActionGrant: \$updateProfilePinWithActionGrant) {\n         accepted\n         \n       }\n     }\n     "

    /**
     * Wraps the input under the single variable that the mutation declares, which QUERY marks as
     * non-null; the mutation asks only for the accepted field in return.
     */
    fun init(updateProfilePinWithActionGrant: UpdateProfilePinWithActionGrantInput):
        UpdateProfilePinWithActionGrantMutationRequest =
        UpdateProfilePinWithActionGrantMutationRequest(
      QUERY,
      UpdateProfilePinWithActionGrantMutationRequestVariables(updateProfilePinWithActionGrant)
        )
  }
}
