package com.evtetec.player.data

/**
 * The id a playable item is listed under: its kind and its media's id, so an ad, a stitched stream and a plain stream
 * of one media stay distinct items.
 */
object MediaIds {
    fun mediaIdOf(item: MediaItem2): String = "${item.javaClass.simpleName}:${item.mediaData.id}"
}
