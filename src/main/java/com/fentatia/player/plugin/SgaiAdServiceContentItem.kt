/*
 * Ad-service insertion content for the plugin. It carries the plugin content type, the midroll
 * index and a subtype mapped through the session's conversion extension.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.playio.InsertionPointContentType
import com.jalnovo.sdk.internal.media.SgaiVodAdServiceInsertionPointContent
import com.jalnovo.sdk.internal.media.SgaiVodInsertionPointContent

internal class SgaiAdServiceContentItem(
    val type: InsertionPointContentType,
    content: SgaiVodInsertionPointContent,
    session: BtmpPlaybackSession
) {
    /**
     * The cast throws for other content classes; getSgaiContent passes only ad-service content
     * here.
     */
    val midrollIndex = (content as SgaiVodAdServiceInsertionPointContent).midrollIndex
    val subType = with(session) { content.subtype.toInsertionPointContentSubType() }
}
