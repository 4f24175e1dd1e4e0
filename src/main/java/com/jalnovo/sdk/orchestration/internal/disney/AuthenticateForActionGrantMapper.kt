/*
 * Acts as an RxJava mapping Function that unwraps a GraphQL response into its authenticateResult
 * value.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.AuthenticateForActionGrantResultWrapper
import com.jalnovo.sdk.orchestration.disney.AuthenticateResult

import io.reactivex.functions.Function

internal object AuthenticateForActionGrantMapper : Function<GraphQlResponse<AuthenticateForActionGrantResultWrapper>, AuthenticateResult> {

    /**
     * The !! throws NullPointerException when data is null, and that exception fails the Rx
     * stream.
     */
    override fun apply(response: GraphQlResponse<AuthenticateForActionGrantResultWrapper>) =
        response.data!!.authenticateResult
}
