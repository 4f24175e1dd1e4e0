/*
 * True only when the code is unauthorized_client and the description is unreliable-location;
 * either one alone gives false.
 */
package com.evtetec.mediaplayer.gateway

import com.jalnovo.sdk.service.ErrorReason

internal object EPlusLocationBlockPredicate : (ErrorReason) -> Boolean {
    override fun invoke(error: ErrorReason) = error.code == "unauthorized_client" && error.description == "unreliable-location"
}
