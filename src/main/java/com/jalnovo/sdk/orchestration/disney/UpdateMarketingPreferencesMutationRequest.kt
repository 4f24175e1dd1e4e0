/*
 * Builds the GraphQL request body for the marketing-preferences mutation. init pairs the fixed
 * mutation text with the given input inside a variables object, so the serialized request looks
 * like {"query": "...", "variables": {"updateMarketingPreferences": {...}}}.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 *   mutation ($updateMarketingPreferences: UpdateMarketingPreferencesInput!) {
 *       updateMarketingPreferences(updateMarketingPreferences: $updateMarketingPreferences) {
 *         __typename
 *       }
 *     }
 */
@JsonClass(generateAdapter = true)
data class UpdateMarketingPreferencesMutationRequest(
    override val query: String,
    override val variables: UpdateMarketingPreferencesMutationRequestVariables
) : GraphQlRequest<UpdateMarketingPreferencesMutationRequestVariables> {
    companion object {

              /**
               * ${'$'} yields a literal dollar sign, so the raw string keeps the GraphQL variable
               * syntax instead of becoming a Kotlin template; the mutation selects only
               * __typename.
               */
              private const val QUERY = """
     mutation (${'$'}updateMarketingPreferences: UpdateMarketingPreferencesInput!) {
       updateMarketingPreferences(updateMarketingPreferences: ${'$'}updateMarketingPreferences) {
         __typename
       }
     }
     """
        fun init(updateMarketingPreferences: UpdateMarketingPreferencesInput) =
                      UpdateMarketingPreferencesMutationRequest(
                    query = QUERY,
                    variables = UpdateMarketingPreferencesMutationRequestVariables(updateMarketingPreferences = updateMarketingPreferences)
                )
    }
}
