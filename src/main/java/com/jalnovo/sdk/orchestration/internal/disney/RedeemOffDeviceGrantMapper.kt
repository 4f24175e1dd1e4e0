/*
 * Unwraps the redeemOffDeviceGrant result from a GraphQL response for an RxJava map step.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse

import io.reactivex.functions.Function

internal object RedeemOffDeviceGrantMapper :
    Function<GraphQlResponse<RedeemOffDeviceGrantResultWrapper>, RedeemOffDeviceGrantResult> {

    override fun apply(it: GraphQlResponse<RedeemOffDeviceGrantResultWrapper>): RedeemOffDeviceGrantResult {
        // Null data makes the !! throw and fails the stream.
        return it.data!!.redeemOffDeviceGrant
    }
}
