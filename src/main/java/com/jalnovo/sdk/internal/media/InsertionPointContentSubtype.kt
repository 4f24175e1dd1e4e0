/*
 * Lists the two insertion-point content subtypes; @Keep keeps their names intact.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

@Keep
internal enum class InsertionPointContentSubtype {
    BUMPER,
    SLUG
}
