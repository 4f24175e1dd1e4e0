/*
 * Builds the GraphQL body for the createMarketingPreferences mutation: a fixed query string plus a
 * variables object wrapping the input. The input parameter is not stored as a property; it only
 * feeds the default variables, so it has no effect when variables is passed explicitly.
 */
package com.jalnovo.sdk.internal.identity.bam

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesInput
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal class CreateMarketingPreferencesRequest(
        input: CreateMarketingPreferencesInput? = null,
        override val query: String = queryString,
        override val variables: CreateMarketingPreferencesRequestVariables = CreateMarketingPreferencesRequestVariables(input)
) : GraphQlRequest<CreateMarketingPreferencesRequestVariables> {
    companion object {
        val queryString: String
            get() = "mutation createMarketingPreferences(\$input: CreateMarketingPreferencesInput!) { createMarketingPreferences(createMarketingPreferences: \$input) { accepted } }"
    }
}
