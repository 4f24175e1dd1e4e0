/*
 * Holds a priority, a primary content UrlInfo and an optional insertion UrlInfo.
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.media.UrlInfo

@Keep
data class MediaSource(val priority: Int, val primaryContent: UrlInfo, val insertion: UrlInfo?)
