/*
 * Unwraps the me object from a GraphQL response so an RxJava map step can emit it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.Me
import com.jalnovo.sdk.orchestration.disney.MeResultWrapper

import io.reactivex.functions.Function

internal object MeMapper : Function<GraphQlResponse<MeResultWrapper>, Me> {

    override fun apply(it: GraphQlResponse<MeResultWrapper>): Me {
        // Null data makes the !! throw and fails the stream.
        return it.data!!.me
    }
}
