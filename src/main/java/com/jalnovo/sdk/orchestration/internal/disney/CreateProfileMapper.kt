/*
 * Unwraps a GraphQL create-profile response into its CreateProfileResult for an Rx chain.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.CreateProfileResult
import com.jalnovo.sdk.orchestration.disney.CreateProfileResultWrapper

import io.reactivex.functions.Function

internal object CreateProfileMapper : Function<GraphQlResponse<CreateProfileResultWrapper>, CreateProfileResult> {

    /**
     * Throws NullPointerException when data is null, and this fails the Rx stream.
     */
    override fun apply(response: GraphQlResponse<CreateProfileResultWrapper>) = response.data!!.createProfile
}
