/*
 * Unwraps the onboardAccountToStar result from a GraphQL response so an RxJava map step can emit
 * it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.OnboardAccountToStarResult
import com.jalnovo.sdk.orchestration.disney.OnboardAccountToStarResultWrapper

import io.reactivex.functions.Function

internal object OnBoardAccountToStarMapper :
    Function<GraphQlResponse<OnboardAccountToStarResultWrapper>, OnboardAccountToStarResult> {

    override fun apply(it: GraphQlResponse<OnboardAccountToStarResultWrapper>): OnboardAccountToStarResult {
        // Null data makes the !! throw, which the stream delivers to subscribers as an error.
        return it.data!!.onboardAccountToStar
    }
}
