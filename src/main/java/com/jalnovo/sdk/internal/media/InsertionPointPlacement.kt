package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

@Keep
enum class InsertionPointPlacement {
    BUMPER_PREROLL, // Bumper placed before the main content
    PREROLL,        // Preroll placed before the main content
    MIDROLL         // Midroll placed inside the main content
}
