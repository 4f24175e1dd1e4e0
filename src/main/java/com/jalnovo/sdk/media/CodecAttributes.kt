package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * The codecs a playback selection asks for, and whether a multi-codec multivariant playlist is supported.
 */
@Keep
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class CodecAttributes(
    val supportedCodecs: List<SupportedCodec>?,
    val supportsMultiCodecMultiVariantPlaylist: Boolean?
)
