/*
 * Unwraps a GraphQL response into its DisableProfileKidsModeResult when it is used as an RxJava
 * mapping Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeResult
import com.jalnovo.sdk.orchestration.disney.DisableProfileKidsModeResultWrapper

import io.reactivex.functions.Function

internal object DisableProfileKidsModeMapper : Function<GraphQlResponse<DisableProfileKidsModeResultWrapper>, DisableProfileKidsModeResult> {

    /**
     * The !! throws NullPointerException when data is null, so the stream fails instead of
     * emitting a value.
     */
    override fun apply(response: GraphQlResponse<DisableProfileKidsModeResultWrapper>) =
        response.data!!.disableProfileKidsMode
}
