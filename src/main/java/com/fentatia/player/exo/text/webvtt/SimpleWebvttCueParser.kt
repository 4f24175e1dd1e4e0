/*
 * Parses one WebVTT cue block from the current read position: an optional id line, a "start -->
 * end settings" header, then text lines up to a blank line. Text lines are trimmed, joined with
 * newlines and have br tags turned into newlines, and the cue is built with the given style
 * string. The public parseCue returns null at end of data, when neither of the first two lines is
 * a header, or when a timestamp fails to parse.
 */
package com.fentatia.player.exo.text.webvtt

import com.google.android.exoplayer2.text.webvtt.WebvttParserUtil
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ParsableByteArray
import timber.log.Timber
import java.util.regex.Matcher
import java.util.regex.Pattern

class SimpleWebvttCueParser {
    companion object {
        /**
         * Matches both <br> and <br />, in any letter case.
         */
        val LINE_BREAK = "<br(?: /)?>".toRegex(RegexOption.IGNORE_CASE)
        /**
         * Group 1 is the start, group 2 the end, group 3 the rest; "00:01.000 --> 00:02.500
         * align:start" gives "00:01.000", "00:02.500" and " align:start".
         */
        val CUE_HEADER_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?\$")
        const val NEW_LINE = "\n"
    }

    private fun parseCueText(text: String): CharSequence {
        return text.replace(LINE_BREAK, NEW_LINE)
    }

    fun parseCue(webvttData: ParsableByteArray, styles: String): DSSWebvttCueInfo? {
        val firstInput = webvttData.readLine() ?: return null
        val firstMatcher = CUE_HEADER_PATTERN.matcher(firstInput)
        if (firstMatcher.matches()) {
            return parseCue(null, firstMatcher, webvttData, styles)
        }
        // The first line may be the cue id, followed by the header line
        val secondInput = webvttData.readLine() ?: return null
        val cueHeaderMatcher = CUE_HEADER_PATTERN.matcher(secondInput)
        if (cueHeaderMatcher.matches()) {
            return parseCue(firstInput.trim(), cueHeaderMatcher, webvttData, styles)
        }
        return null
    }

    private fun parseCue(id: String?, cueHeaderMatcher: Matcher, webvttData: ParsableByteArray, styles: String): DSSWebvttCueInfo? {
        val builder = DSSWebvttCueInfoBuilder()
        try {
            builder.startTimeUs = WebvttParserUtil.parseTimestampUs(Assertions.checkNotNull(cueHeaderMatcher.group(1)))
            builder.endTimeUs = WebvttParserUtil.parseTimestampUs(Assertions.checkNotNull(cueHeaderMatcher.group(2)))
        } catch (e: NumberFormatException) {
            Timber.w("Skipping cue with bad header: " + cueHeaderMatcher.group())
            return null
        }
        builder.parseCueSettingsList(Assertions.checkNotNull(cueHeaderMatcher.group(3)))

        val textBuilder = StringBuilder()
        var line = webvttData.readLine()
        // Only a truly empty line stops the loop; a whitespace-only line is kept as an empty text
        // line because trimming happens after the check.
        while (line != null && line.isNotEmpty()) {
            if (textBuilder.isNotEmpty()) {
                textBuilder.append(NEW_LINE)
            }
            textBuilder.append(line.trim())
            line = webvttData.readLine()
        }
        builder.text = parseCueText(textBuilder.toString())
        builder.styles = styles

        // A blank id line trims to empty and leaves the builder's id untouched.
        if (!id.isNullOrEmpty()) {
            builder.id = id
        }
        return builder.build()
    }
}
