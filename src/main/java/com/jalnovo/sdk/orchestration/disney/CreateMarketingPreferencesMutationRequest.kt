/*
 * Builds the GraphQL request body for the create-marketing-preferences mutation: init pairs a
 * fixed query text with variables wrapping the caller's input, so callers never write the query
 * themselves.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * A mutation to create marketing preferences
 */
@JsonClass(generateAdapter = true)
public data class CreateMarketingPreferencesMutationRequest(
  public override val query: String,
  public override val variables: CreateMarketingPreferencesMutationRequestVariables
) : GraphQlRequest<CreateMarketingPreferencesMutationRequestVariables> {
  public companion object {
    /**
     * The query declares one non-null variable of type CreateMarketingPreferencesInput and asks
     * only for the accepted field of the result.
     */
    private const val QUERY: String =
        "\n     mutation (\$createMarketingPreferences: CreateMarketingPreferencesInput!) {\n       createMarketingPreferences(createMarketingPreferences: \$createMarketingPreferences) {\n         accepted\n         \n       }\n     }\n     "

    public fun init(createMarketingPreferences: CreateMarketingPreferencesInput):
        CreateMarketingPreferencesMutationRequest = CreateMarketingPreferencesMutationRequest(
        query = QUERY, variables =
        CreateMarketingPreferencesMutationRequestVariables(createMarketingPreferences =
        createMarketingPreferences))
  }
}
