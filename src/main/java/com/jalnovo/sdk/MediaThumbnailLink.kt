package com.jalnovo.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A link of a media payload to its thumbnails: the [href] the thumbnail manifest is requested
 * from, with the HTTP [method] and the [headers] to send (their values may hold templates such
 * as {accessToken}).
 */
@Keep
@JsonClass(generateAdapter = true)
public data class MediaThumbnailLink(
  public val href: String? = null,
  public val method: String = "GET",
  public val headers: Map<String, String>? = null,
)
