/*
 * Names the two insertion-point content kinds: auxiliary content and ad-service content.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

@Keep
internal enum class InsertionPointContentType {
    AUXILIARY_CONTENT,
    AD_SERVICE_CONTENT
}
