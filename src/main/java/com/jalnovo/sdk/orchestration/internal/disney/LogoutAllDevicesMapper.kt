/*
 * Unwraps the logoutAllDevices result from a GraphQL response so an RxJava map step can emit it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesResult
import com.jalnovo.sdk.orchestration.disney.LogoutAllDevicesResultWrapper

import io.reactivex.functions.Function

internal object LogoutAllDevicesMapper :
    Function<GraphQlResponse<LogoutAllDevicesResultWrapper>, LogoutAllDevicesResult> {

    override fun apply(it: GraphQlResponse<LogoutAllDevicesResultWrapper>): LogoutAllDevicesResult {
        // Null data makes the !! throw, which reaches subscribers as an error signal.
        return it.data!!.logoutAllDevices
    }
}
