/*
 * Unwraps a GraphQL response to the updateProfilePinWithActionGrant field, giving the same
 * UpdateProfilePinResult type that the plain updateProfilePin mapper returns.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinWithActionGrantResultWrapper

internal object UpdateProfilePinWithActionGrantResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProfilePinWithActionGrantResultWrapper>, UpdateProfilePinResult> {
    override fun apply(response: GraphQlResponse<UpdateProfilePinWithActionGrantResultWrapper>): UpdateProfilePinResult {
        // A null data field makes the not-null assertion throw; otherwise the field is returned
        // unchanged, so code downstream can treat both variants alike.
        return response.data!!.updateProfilePinWithActionGrant
    }
}
