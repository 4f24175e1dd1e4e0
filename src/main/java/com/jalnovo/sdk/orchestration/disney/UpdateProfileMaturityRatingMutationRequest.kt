/*
 * Builds the request for the UpdateProfileMaturityRating GraphQL mutation: init pairs a fixed
 * query string with a variables object that wraps the caller's input, and Moshi's generated
 * adapter serializes both as query and variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * Operation: `UpdateProfileMaturityRating`
 */
@JsonClass(generateAdapter = true)
public data class UpdateProfileMaturityRatingMutationRequest(
  override val query: String,
  override val variables: UpdateProfileMaturityRatingMutationRequestVariables
) : GraphQlRequest<UpdateProfileMaturityRatingMutationRequestVariables> {
  public companion object {
    /**
     * The escaped dollar signs stop Kotlin string templating, so the GraphQL variable reference
     * reaches the server literally; only the accepted field is requested back.
     */
    private const val QUERY: String =
        "\n     mutation (\$updateProfileMaturityRating: UpdateProfileMaturityRatingInput!) {\n       updateProfileMaturityRating(updateProfileMaturityRating: \$updateProfileMaturityRating) {\n         accepted\n         \n       }\n     }\n     "

    public fun init(updateProfileMaturityRating: UpdateProfileMaturityRatingInput):
        UpdateProfileMaturityRatingMutationRequest {
      return UpdateProfileMaturityRatingMutationRequest(
      query = QUERY,
      variables = 
              UpdateProfileMaturityRatingMutationRequestVariables(
          updateProfileMaturityRating = updateProfileMaturityRating
        )
      )
    }
  }
}
