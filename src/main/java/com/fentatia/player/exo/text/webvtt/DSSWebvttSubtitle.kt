/*
 * Holds parsed WebVTT cues and answers time queries: which cues are active at a given time, and
 * the ordered cue boundary times used as events. The constructor flattens each cue into an
 * interleaved start/end array and a sorted copy of it. getDSSCues scans the interleaved array,
 * while the event-time methods read only the sorted copy.
 */
package com.fentatia.player.exo.text.webvtt

import com.fentatia.player.exo.text.DSSSubtitle
import com.fentatia.player.subtitle.DSSCue
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util

/**
 * A representation of a WebVTT subtitle.
 */
class DSSWebvttSubtitle(val cueInfos: List<DSSWebvttCueInfo>) : DSSSubtitle {
    /**
     * Interleaved so that index 2i holds cue i's start and 2i+1 its end, keeping positions aligned
     * with cueInfos.
     */
    private val cueTimesUs: LongArray = LongArray(cueInfos.size * 2)
    private val sortedCueTimesUs: LongArray

    override fun getEventTimeCount(): Int {
        return sortedCueTimesUs.size
    }

    init {
        for (i in cueInfos.indices) {
            val cueInfo = cueInfos[i]
            val startTimeIndex = i * 2
            cueTimesUs[startTimeIndex] = cueInfo.startTimeUs
            cueTimesUs[startTimeIndex + 1] = cueInfo.endTimeUs
        }
        sortedCueTimesUs = cueTimesUs.copyOf()
        sortedCueTimesUs.sort()
    }

    override fun getCues(timeUs: Long): List<Cue> {
        // Returns a single Cue.EMPTY placeholder whenever any cue is active, so this list signals
        // presence rather than cue content.
        return if (getDSSCues(timeUs).isNotEmpty()) Cue.EMPTY.let { listOf(it) } else emptyList()
    }

    override fun getDSSCues(timeUs: Long): List<DSSCue> {
        val cues = ArrayList<DSSCue>()
        cueInfos.indices.forEach { i ->
            val startTimeIndex = i * 2
            // Start is inclusive and end is exclusive: a cue spanning 1000–2000 is returned at
            // 1000 but not at 2000.
            if (cueTimesUs[startTimeIndex] <= timeUs && timeUs < cueTimesUs[startTimeIndex + 1]) {
                cues.add(cueInfos[i].cue)
            }
        }
        return cues
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        Assertions.checkArgument(index < sortedCueTimesUs.size)
        return sortedCueTimesUs[index]
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // With inclusive false, the search yields the first time strictly greater than timeUs; for
        // sorted [1000, 2000, 3000] and timeUs 2000 it gives index 2, and past the last time it
        // gives size, which becomes -1.
        val index = Util.binarySearchCeil(sortedCueTimesUs, timeUs, false, false)
        return if (index < sortedCueTimesUs.size) index else -1
    }
}
