/*
 * Maps a license response to its body after sending a telemetry event that carries the raw
 * response and the extra data.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.core.networking.Response
import com.jalnovo.sdk.internal.service.ServiceTransaction

import com.jalnovo.sdk.internal.telemetry.dust.sendDustEventWithBody

class PlayReadyLicenseDustSuccess(
    private val transaction: ServiceTransaction,
    private val dustEvent: String,
    private val dustData: Map<String, Any>?
) : (Response<ByteArray>) -> ByteArray? {
    override fun invoke(it: Response<ByteArray>): ByteArray? {
        transaction.sendDustEventWithBody(dustEvent, it.rawResponse, dustData)
        return it.body
    }
}
