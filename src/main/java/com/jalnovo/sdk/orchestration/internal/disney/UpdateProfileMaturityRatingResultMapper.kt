/*
 * Unwraps a GraphQL response to the updateProfileMaturityRating result inside its data wrapper, as
 * an RxJava Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingResultWrapper

internal object UpdateProfileMaturityRatingResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProfileMaturityRatingResultWrapper>, UpdateProfileMaturityRatingResult> {
    override fun apply(response: GraphQlResponse<UpdateProfileMaturityRatingResultWrapper>): UpdateProfileMaturityRatingResult {
        // A null data field makes the not-null assertion throw, so no result is produced for that
        // response.
        return response.data!!.updateProfileMaturityRating
    }
}
