package com.jalnovo.sdk.media

import com.jalnovo.sdk.bookmarks.Bookmark
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bookmark becomes the playhead that playback resumes from; past the credits it starts over. */
class MediaPlayheadTest {

    private fun bookmark(playhead: Long, ccMedia: Int?, ccDefault: Int) =
            Bookmark("c-1", "p-1", playhead, 1_600_000_000_000L, ccMedia, ccDefault)

    @Test
    fun resumesFromTheBookmarkBeforeTheCredits() {
        val playhead = MediaPlayhead.fromBookmark(bookmark(300, 1_000, 0))
        assertEquals(300L, playhead.position)
        assertEquals(MediaPlayheadStatus.PlayheadFound, playhead.status)
        assertEquals("c-1", playhead.contentId)
        assertEquals(1_600_000_000_000L, playhead.lastUpdated!!.millis)
    }

    @Test
    fun startsOverPastTheCredits() {
        assertEquals(0L, MediaPlayhead.fromBookmark(bookmark(1_001, 1_000, 0)).position)
        // Without the media's own credits start, the default one counts only when set (>= 1).
        assertEquals(0L, MediaPlayhead.fromBookmark(bookmark(900, null, 800)).position)
        assertEquals(900L, MediaPlayhead.fromBookmark(bookmark(900, null, 0)).position)
    }
}
