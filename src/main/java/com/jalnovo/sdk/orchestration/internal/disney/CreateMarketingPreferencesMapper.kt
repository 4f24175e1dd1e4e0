/*
 * Unwraps a GraphQL response into its CreateMarketingPreferencesResult when used as an RxJava
 * mapping Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesResult
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesResultWrapper

import io.reactivex.functions.Function

internal object CreateMarketingPreferencesMapper : Function<GraphQlResponse<CreateMarketingPreferencesResultWrapper>, CreateMarketingPreferencesResult> {

    /**
     * The !! throws NullPointerException on null data, so a response without data fails the stream
     * instead of emitting.
     */
    override fun apply(response: GraphQlResponse<CreateMarketingPreferencesResultWrapper>) =
        response.data!!.createMarketingPreferences
}
