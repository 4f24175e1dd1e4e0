/*
 * Unwraps a GraphQL response to the updateProfileKidProofExit result inside its data wrapper, as
 * an RxJava Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfileKidProofExitResultWrapper

internal object UpdateProfileKidProofExitResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProfileKidProofExitResultWrapper>, UpdateProfileKidProofExitResult> {
    override fun apply(response: GraphQlResponse<UpdateProfileKidProofExitResultWrapper>): UpdateProfileKidProofExitResult {
        // A null data field makes the not-null assertion throw, so no result is produced for that
        // response.
        return response.data!!.updateProfileKidProofExit
    }
}
