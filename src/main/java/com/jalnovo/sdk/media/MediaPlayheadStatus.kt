/*
 * Lookup outcome of a MediaPlayhead: NoPlayhead is its default, and PlayheadFound is set when
 * built from a bookmark.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep

@Keep
enum class MediaPlayheadStatus {
    PlayheadFound,
    NoPlayhead,
    Unavailable
}
