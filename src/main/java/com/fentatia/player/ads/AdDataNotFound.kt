/*
 * Exception for a media item that has no AdData, with the item's URI in the cause.
 */
package com.fentatia.player.ads

import android.content.res.Resources
import com.google.android.exoplayer2.MediaItem

internal class AdDataNotFound(mediaItem: MediaItem) : Exception(
    "Could not find AdData info for QoE",
    Resources.NotFoundException("No AdData for uri ${mediaItem.localConfiguration?.uri}")
)
