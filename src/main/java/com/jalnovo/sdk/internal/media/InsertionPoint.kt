package com.jalnovo.sdk.internal.media

/**
 * One point of a media item's timeline where ads (or other content) are inserted.
 */
interface InsertionPoint {
    val id: String
    val offset: Int
    val placement: InsertionPointPlacement
}
