/*
 * Decides from a bookmark's cutoff fields whether a playhead should restart.
 */
@file:JvmName("MediaPlayheadKt")

package com.jalnovo.sdk.media

import com.jalnovo.sdk.bookmarks.Bookmark

fun Bookmark.shouldResetPlayhead(referencePlayhead: Long): Boolean {
    // When ccMedia is set, reset when the playhead exceeds it. Otherwise reset only when ccDefault
    // is at least 1 and below the playhead. Example: ccDefault 30 with playhead 45 gives true,
    // while ccDefault 0 never resets.
    return if (this.ccMedia != null) referencePlayhead > this.ccMedia.toLong()
    else this.ccDefault >= 1 && this.ccDefault < referencePlayhead;
}
