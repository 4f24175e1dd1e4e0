package com.fentatia.player.exo.text.webvtt

import com.fentatia.player.subtitle.DSSCue

/**
 * Collects a WebVTT cue as SimpleWebvttCueParser reads it: the timing line, its settings
 * ("line:", "position:", "align:", "size:", "vertical:", "region:") and the text, then builds the
 * [DSSWebvttCueInfo]. Settings it does not know are ignored.
 */
class DSSWebvttCueInfoBuilder {
    var id: String? = null
    var startTimeUs: Long = 0
    var endTimeUs: Long = 0
    var text: CharSequence? = null
    var styles: String = ""
    var line: Any = DSSCue.LINE_DEFAULT
    var lineAlign: String? = null
    var snapToLines: Boolean = true
    var position: Any = DSSCue.POSITION_DEFAULT
    var align: String = DSSCue.ALIGN_DEFAULT
    var vertical: String = DSSCue.VERTICAL_DEFAULT
    var size: Long = 100
    var region: String? = null

    fun parseCueSettingsList(cueSettingsList: String) {
        cueSettingsList.trim().split(WHITESPACE).filter { it.contains(':') }.forEach { setting ->
            val name = setting.substringBefore(':')
            val value = setting.substringAfter(':')
            when (name) {
                "line" -> {
                    lineAlign = value.substringAfter(',', "").ifEmpty { null }
                    val lineValue = value.substringBefore(',')
                    if (lineValue.endsWith("%")) {
                        snapToLines = false
                        line = lineValue
                    } else {
                        line = lineValue.toIntOrNull() ?: DSSCue.LINE_DEFAULT
                    }
                }
                "position" -> position = value.substringBefore(',')
                "align" -> align = value
                "size" -> size = value.removeSuffix("%").toFloatOrNull()?.toLong() ?: size
                "vertical" -> vertical = value
                "region" -> region = value
            }
        }
    }

    fun build(): DSSWebvttCueInfo {
        val cue = DSSCue(
            id = id,
            startTime = startTimeUs / 1_000_000.0,
            endTime = endTimeUs / 1_000_000.0,
            text = text?.toString(),
            size = size,
            region = region,
            line = line,
            lineAlign = lineAlign,
            snapToLines = snapToLines,
            styles = styles,
            vertical = vertical,
            align = align,
            position = position
        )
        return DSSWebvttCueInfo(cue, startTimeUs, endTimeUs)
    }

    private companion object {
        val WHITESPACE = "\\s+".toRegex()
    }
}
