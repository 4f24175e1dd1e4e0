package com.fentatia.player.subtitle

import androidx.annotation.Keep
import com.fentatia.player.subtitle.mappers.adapter.SerializeNull
import com.squareup.moshi.JsonClass

/**
* A simplified version of Exoplayers [Cue] representing a subtitle format agnostic subtitle to be displayed
* on screen. This class takes behaviors from both webVTT definitions and TTML definitions. I.e. text vs html, line
* vs orgin, etc.
*/
@JsonClass(generateAdapter = true)
@Keep
data class DSSCue(
        /**
         * Cues that have an id of 0 should not be rendered
         */
        val id: String?,
        /**
         * The start time for the cue in seconds
         */
        val startTime: Double,
        /**
         * The end time for the cue in seconds
         */
        val endTime: Double,
        /**
         *  The cue text
         */
        val text: String?,
        /**
         *  The payload size of the cue. 0 size indicates no text should be displayed.
         */
        val size: Long,
        /**
         * The region id to which this cue belongs.
         */
        @SerializeNull val region: String?,
        /**
         * LINE_DEFAULT equals "auto".
         */
        val line:Any = LINE_DEFAULT,
        /**
         * "start", "center", "end" depending on if line is an integer or percentage respectfully.
         */
        val lineAlign: String?,
        /**
         * Snapping to lines is vertical positioning should be based on vertical regions profided by text. When false
         * positioning is based on vertical layout area.
         */
        val snapToLines: Boolean,
        /**
         * Represents the style ranges applied to the cue. A style is represented by a pair of a start and end time as well
         * as the RollupTT ruleset to be applied
         * i.e "bldy=true:0:2976037.6,s3=10px:2976037.6:9538788.8"
         */
        val styles: String,
        val badCue: Boolean = false,
        /**
         * Two allowed values, rl/lr represent right-to-left and left-to-right respectfully. Styles "rl" takes precedent
         * over "lr"
         */
        val vertical: String = VERTICAL_DEFAULT,
        /**
         * Default align is ALIGN_DEFAULT, other acceptable values are "start"/"left", "right"/"end"
         */
        val align: String = ALIGN_DEFAULT,
        /**
         * POSITION_DEFAULT equals "auto"
         */
        val position: Any
) {

    /**
     * Defaults for the cue's position fields. The "auto" values are strings, which is why line and
     * position are typed Any.
     */
    companion object {
        /**
         * A line value other than this string is an integer or a percentage, and lineAlign depends
         * on which it is.
         */
        const val LINE_DEFAULT = "auto"
        const val ALIGN_DEFAULT = "center"
        /**
         * An empty string is neither "rl" nor "lr", the two allowed vertical values.
         */
        const val VERTICAL_DEFAULT = ""
        const val POSITION_DEFAULT = "auto"
    }

}
