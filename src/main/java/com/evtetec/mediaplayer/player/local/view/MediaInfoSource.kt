/*
 * Exposes a media item's identifier and title as read-only properties.
 */
package com.evtetec.mediaplayer.player.local.view

interface MediaInfoSource {
    val mediaId: String
    val mediaTitle: String
}
