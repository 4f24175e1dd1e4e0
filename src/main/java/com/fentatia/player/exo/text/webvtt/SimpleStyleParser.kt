/*
 * Reads lines from the current position up to an empty line or end of data, consuming that
 * terminator, and joins them with no separator.
 */
package com.fentatia.player.exo.text.webvtt

import com.google.android.exoplayer2.util.ParsableByteArray

class SimpleStyleParser {
    fun parseBlock(parsableWebvttData: ParsableByteArray): String {
        val styleBlock = StringBuilder()
        var line = parsableWebvttData.readLine()
        while (line != null && line.isNotEmpty()) {
            styleBlock.append(line)
            line = parsableWebvttData.readLine()
        }
        return styleBlock.toString()
    }
}
