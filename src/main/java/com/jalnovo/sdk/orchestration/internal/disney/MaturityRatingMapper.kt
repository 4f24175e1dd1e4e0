/*
 * Walks from a GraphQL response to the active profile's maturity rating and wraps it in a Maybe
 * for an RxJava flat-map step.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.MaturityRating

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal object MaturityRatingMapper : Function<GraphQlResponse<GetMaturityRatingResultWrapper>, MaybeSource<out MaturityRating>> {

    override fun apply(it: GraphQlResponse<GetMaturityRatingResultWrapper>): MaybeSource<out MaturityRating> {
        // Null data makes the !! throw, and the chain has no safe calls before maturityRating;
        // only a null rating gives an empty Maybe.
        return it.data!!.me.account.activeProfile.maturityRating?.let { rating ->
            Maybe.just(rating)
        } ?: Maybe.empty()
    }
}
