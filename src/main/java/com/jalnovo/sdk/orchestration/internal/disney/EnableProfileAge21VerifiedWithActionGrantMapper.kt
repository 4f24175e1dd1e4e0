/*
 * Unwraps a GraphQL response into its EnableProfileAge21VerifiedWithActionGrantResult when used as
 * an RxJava mapping Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantResult
import com.jalnovo.sdk.orchestration.disney.EnableProfileAge21VerifiedWithActionGrantResultWrapper

import io.reactivex.functions.Function

internal object EnableProfileAge21VerifiedWithActionGrantMapper : Function<GraphQlResponse<EnableProfileAge21VerifiedWithActionGrantResultWrapper>, EnableProfileAge21VerifiedWithActionGrantResult> {

    /**
     * The !! throws NullPointerException when data is null, and that exception fails the Rx stream
     * instead of emitting a result.
     */
    override fun apply(response: GraphQlResponse<EnableProfileAge21VerifiedWithActionGrantResultWrapper>) =
        response.data!!.enableProfileAge21VerifiedWithActionGrant
}
