/*
 * Unwraps a GraphQL response to the updateProfileMaturityRatingWithActionGrant field, giving the
 * same UpdateProfileMaturityRatingResult type that the plain maturity-rating mapper returns.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileMaturityRatingWithActionGrantResultWrapper

internal object UpdateProfileMaturityRatingWithActionGrantResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProfileMaturityRatingWithActionGrantResultWrapper>, UpdateProfileMaturityRatingResult> {
    override fun apply(response: GraphQlResponse<UpdateProfileMaturityRatingWithActionGrantResultWrapper>): UpdateProfileMaturityRatingResult {
        // A null data field makes the not-null assertion throw; otherwise the field is returned
        // unchanged, so code downstream can treat both variants alike.
        return response.data!!.updateProfileMaturityRatingWithActionGrant
    }
}
