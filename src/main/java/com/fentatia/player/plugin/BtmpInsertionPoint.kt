/*
 * Pairs an SDK insertion point's id and offset with its plugin placement and converted content
 * items.
 */
package com.fentatia.player.plugin

import com.jalvivik.androidmediaplugin.playio.InsertionPointPlacement
import com.jalnovo.sdk.internal.media.InsertionPoint

class BtmpInsertionPoint(
    point: InsertionPoint,
    val placement: InsertionPointPlacement,
    val content: List<Any>
) {
    val id = point.id
    val offset = point.offset
}
