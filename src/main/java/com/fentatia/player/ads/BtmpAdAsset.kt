/*
 * Immutable ad asset: index, media URI, duration and slug/bumper flag.
 */
package com.fentatia.player.ads

import android.net.Uri

data class BtmpAdAsset(
    val index: Int,
    val uri: Uri,
    val durationMs: Long,
    val isSlugOrBumper: Boolean
)
