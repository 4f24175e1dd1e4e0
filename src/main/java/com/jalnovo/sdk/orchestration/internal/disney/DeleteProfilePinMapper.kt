/*
 * Unwraps a GraphQL response into its DeleteProfilePinResult when it is used as an RxJava mapping
 * Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinResult
import com.jalnovo.sdk.orchestration.disney.DeleteProfilePinResultWrapper

import io.reactivex.functions.Function

internal object DeleteProfilePinMapper : Function<GraphQlResponse<DeleteProfilePinResultWrapper>, DeleteProfilePinResult> {

    /**
     * Throws NullPointerException when data is null, which fails the Rx stream.
     */
    override fun apply(response: GraphQlResponse<DeleteProfilePinResultWrapper>) = response.data!!.deleteProfilePin
}
