/*
 * Supplies a list of ExoPlayer stream keys for renditions.
 */
package com.jalnovo.sdk.media.exoplayer

import com.google.android.exoplayer2.offline.StreamKey

interface RenditionKeyProvider {
    val renditionKeys: List<StreamKey>
}
