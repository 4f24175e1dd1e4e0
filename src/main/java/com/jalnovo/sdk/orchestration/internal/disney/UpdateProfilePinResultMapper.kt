/*
 * Unwraps a GraphQL response to the updateProfilePin result inside its data wrapper, as an RxJava
 * Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.UpdateProfilePinResultWrapper

internal object UpdateProfilePinResultMapper : io.reactivex.functions.Function<GraphQlResponse<UpdateProfilePinResultWrapper>, UpdateProfilePinResult> {
    override fun apply(response: GraphQlResponse<UpdateProfilePinResultWrapper>): UpdateProfilePinResult {
        // A null data field makes the not-null assertion throw, so no result is produced for that
        // response.
        return response.data!!.updateProfilePin
    }
}
