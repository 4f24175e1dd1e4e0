/*
 * Enumerates two bitrate kinds: average and peak.
 */
package com.fentatia.player.exo.trackselector

internal enum class FormatBitrateType {
    AVERAGE, PEAK
}
