/*
 * Unwraps a GraphQL response to the updateProtectProfileCreationWithActionGrant field, giving the
 * same UpdateProtectProfileCreationResult type that the plain updateProtectProfileCreation mapper
 * returns.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationResult
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationWithActionGrantResultWrapper

internal object UpdateProtectProfileCreationWithActionGrantResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProtectProfileCreationWithActionGrantResultWrapper>, UpdateProtectProfileCreationResult> {
    override fun apply(response: GraphQlResponse<UpdateProtectProfileCreationWithActionGrantResultWrapper>): UpdateProtectProfileCreationResult {
        // A null data field makes the not-null assertion throw; otherwise the field is returned
        // unchanged, so code downstream can treat both variants alike.
        return response.data!!.updateProtectProfileCreationWithActionGrant
    }
}
