/*
 * Turns a GraphQL response into a Maybe that emits the retrieveProfilePin string once, or
 * completes without a value when that field is null.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.RetrieveProfilePinResultWrapper
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal object RetrieveProfilePinMapper : io.reactivex.functions.Function<GraphQlResponse<RetrieveProfilePinResultWrapper>, MaybeSource<out String>> {
    override fun apply(result: GraphQlResponse<RetrieveProfilePinResultWrapper>): MaybeSource<out String> {
        // Data itself must be present, because a null data field throws here; only a null pin
        // inside present data leads to the empty case.
        val pin = result.data!!.retrieveProfilePin
        return if (pin != null) {
            Maybe.just(pin)
        } else {
            Maybe.empty()
        }
    }
}
