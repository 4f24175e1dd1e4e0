/*
 * Holds an ad's group index, its index within the group, and optional video and audio formats.
 */
package com.fentatia.player.ads

import com.google.android.exoplayer2.Format

data class MediaPeriodData(
        val adGroupIndex: Int,
        val adIndexInAdGroup: Int,
        val videoFormat: Format?,
        val audioFormat: Format?
)
