/*
 * Unwraps a GraphQL response to the requestPreAuth result inside its data wrapper, as an RxJava
 * Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthResult
import com.jalnovo.sdk.orchestration.disney.RequestPreAuthResultWrapper

internal object RequestPreAuthResultMapper : io.reactivex.functions.Function<GraphQlResponse<RequestPreAuthResultWrapper>, RequestPreAuthResult> {
    override fun apply(response: GraphQlResponse<RequestPreAuthResultWrapper>): RequestPreAuthResult {
        // A null data field makes the not-null assertion throw, so no result is produced for that
        // response.
        return response.data!!.requestPreAuth
    }
}
