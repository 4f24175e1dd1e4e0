/*
 * Groups a priority and three optional UrlInfo entries, each defaulted so the object can be built
 * from partial JSON.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class SourceInfo @JvmOverloads constructor(val priority: Int = 0, val slide: UrlInfo? = null,
                              val complete: UrlInfo? = null, val insertion: UrlInfo? = null)
