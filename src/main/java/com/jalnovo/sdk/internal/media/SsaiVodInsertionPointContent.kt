package com.jalnovo.sdk.internal.media

/**
 * One piece of content stitched into the stream at a server-side (SSAI) insertion point: an ad
 * from the ad service or auxiliary content, told apart by [type].
 */
internal interface SsaiVodInsertionPointContent {
    val type: InsertionPointContentType
    val subtype: InsertionPointContentSubtype?
}
