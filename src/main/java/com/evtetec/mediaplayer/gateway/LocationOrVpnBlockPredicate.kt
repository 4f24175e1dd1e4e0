/*
 * True when the code is unauthorized_client or the description is unreliable-location; either one
 * suffices.
 */
package com.evtetec.mediaplayer.gateway

import com.jalnovo.sdk.service.ErrorReason

internal object LocationOrVpnBlockPredicate : (ErrorReason) -> Boolean {
    override fun invoke(error: ErrorReason) = error.code == "unauthorized_client" || error.description == "unreliable-location"
}
