package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Data that is needed for a reconnection
 *
 * @property region the region to reconnect to, if any
 */
@JsonClass(generateAdapter = true)
@Keep
data class ReconnectData(val region: String?)
