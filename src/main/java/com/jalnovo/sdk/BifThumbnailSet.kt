package com.jalnovo.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One resolution of a media's BIF thumbnails (a [ThumbnailManifest] lists them from the lowest):
 * the size of its thumbnails and the [presentations] whose files hold them.
 */
@Keep
@JsonClass(generateAdapter = true)
public data class BifThumbnailSet(
  public val thumbnailWidth: Long = 0L,
  public val thumbnailHeight: Long = 0L,
  public val presentations: List<Presentation> = emptyList(),
)
