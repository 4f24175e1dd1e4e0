/*
 * Unwraps the register result from a GraphQL response so an RxJava map step can emit it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.RegisterResult
import com.jalnovo.sdk.orchestration.disney.RegisterResultWrapper

import io.reactivex.functions.Function

internal object RegisterMapper : Function<GraphQlResponse<RegisterResultWrapper>, RegisterResult> {

    override fun apply(it: GraphQlResponse<RegisterResultWrapper>): RegisterResult {
        // Null data makes the !! throw, surfacing as an error signal.
        return it.data!!.register
    }
}
