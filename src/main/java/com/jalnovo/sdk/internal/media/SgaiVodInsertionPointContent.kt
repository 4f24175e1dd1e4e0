package com.jalnovo.sdk.internal.media

/**
 * One piece of content at a server-guided (SGAI) insertion point: an ad-service pod or auxiliary
 * content (a bumper or slug), told apart by [type].
 */
internal interface SgaiVodInsertionPointContent {
    val type: InsertionPointContentType
    val subtype: InsertionPointContentSubtype?
}
