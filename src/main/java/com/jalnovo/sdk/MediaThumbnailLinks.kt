package com.jalnovo.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The thumbnail links of a media payload: [bif] is where the BIF thumbnail sets of the media are
 * requested (see [MediaThumbnailLink]).
 */
@Keep
@JsonClass(generateAdapter = true)
public data class MediaThumbnailLinks(
  public val bif: MediaThumbnailLink? = null,
)
