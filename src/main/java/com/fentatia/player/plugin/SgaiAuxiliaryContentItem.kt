/*
 * Auxiliary insertion content for the plugin: content type, duration, path and a subtype mapped
 * through the session's conversion extension.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.playio.InsertionPointContentType
import com.jalnovo.sdk.internal.media.SgaiVodAuxiliaryInsertionPointContent
import com.jalnovo.sdk.internal.media.SgaiVodInsertionPointContent

internal class SgaiAuxiliaryContentItem(
    val type: InsertionPointContentType,
    content: SgaiVodInsertionPointContent,
    session: BtmpPlaybackSession
) {
    /**
     * A missing duration becomes 0.
     */
    val duration = (content as SgaiVodAuxiliaryInsertionPointContent).duration?.toLong() ?: 0L
    val path = (content as SgaiVodAuxiliaryInsertionPointContent).path
    val subType = with(session) { content.subtype.toInsertionPointContentSubType() }
}
