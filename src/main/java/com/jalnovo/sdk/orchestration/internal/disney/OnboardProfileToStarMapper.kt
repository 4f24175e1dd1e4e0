/*
 * Unwraps the onboardProfileToStar result from a GraphQL response so an RxJava map step can emit
 * it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.OnboardProfileToStarResult
import com.jalnovo.sdk.orchestration.disney.OnboardProfileToStarResultWrapper

import io.reactivex.functions.Function

internal object OnboardProfileToStarMapper :
    Function<GraphQlResponse<OnboardProfileToStarResultWrapper>, OnboardProfileToStarResult> {

    override fun apply(it: GraphQlResponse<OnboardProfileToStarResultWrapper>): OnboardProfileToStarResult {
        // Null data makes the !! throw, which the stream delivers to subscribers as an error.
        return it.data!!.onboardProfileToStar
    }
}
