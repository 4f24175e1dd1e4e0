/*
 * Builds the GraphQL request body for the onboardProfileToStar mutation, which selects only the
 * accepted field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OnboardProfileToStarMutationRequest(
  override val query: String,
  override val variables: OnboardProfileToStarMutationRequestVariables
) : GraphQlRequest<OnboardProfileToStarMutationRequestVariables> {
  public companion object {
    private const val QUERY: String = """
     mutation  {
       onboardProfileToStar {
         accepted
         
       }
     }
     """

    /**
     * Pairs the fixed QUERY text with an empty variables object, because the mutation takes no
     * arguments.
     */
    public fun init(): OnboardProfileToStarMutationRequest = OnboardProfileToStarMutationRequest(QUERY,
        OnboardProfileToStarMutationRequestVariables())
  }
}
