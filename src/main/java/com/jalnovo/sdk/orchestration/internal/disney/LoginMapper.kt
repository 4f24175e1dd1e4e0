/*
 * Unwraps the login result from a GraphQL response so an RxJava map step can emit it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.LoginResult
import com.jalnovo.sdk.orchestration.disney.LoginResultWrapper

import io.reactivex.functions.Function

internal object LoginMapper : Function<GraphQlResponse<LoginResultWrapper>, LoginResult> {

    override fun apply(it: GraphQlResponse<LoginResultWrapper>): LoginResult {
        // Null data makes the !! throw and fails the stream.
        return it.data!!.login
    }
}
