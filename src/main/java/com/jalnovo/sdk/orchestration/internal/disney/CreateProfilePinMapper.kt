/*
 * Unwraps a GraphQL response into its CreateProfilePinResult when it is used as an RxJava mapping
 * Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinResult
import com.jalnovo.sdk.orchestration.disney.CreateProfilePinResultWrapper

import io.reactivex.functions.Function

internal object CreateProfilePinMapper : Function<GraphQlResponse<CreateProfilePinResultWrapper>, CreateProfilePinResult> {

    /**
     * The !! throws NullPointerException when data is null, failing the stream.
     */
    override fun apply(response: GraphQlResponse<CreateProfilePinResultWrapper>) = response.data!!.createProfilePin
}
