/*
 * Unwraps a GraphQL response to the updateProtectProfileCreation result inside its data wrapper,
 * as an RxJava Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationResult
import com.jalnovo.sdk.orchestration.disney.UpdateProtectProfileCreationResultWrapper

internal object UpdateProtectProfileCreationResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProtectProfileCreationResultWrapper>, UpdateProtectProfileCreationResult> {
    override fun apply(response: GraphQlResponse<UpdateProtectProfileCreationResultWrapper>): UpdateProtectProfileCreationResult {
        // A null data field makes the not-null assertion throw, so no result is produced for that
        // response.
        return response.data!!.updateProtectProfileCreation
    }
}
