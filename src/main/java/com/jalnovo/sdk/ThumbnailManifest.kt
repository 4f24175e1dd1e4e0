package com.jalnovo.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Represents the structure of the thumbnail manifest
 *
 * @property bifs List of BIF thumbnail sets
 */
@Keep
@JsonClass(generateAdapter = true)
public data class ThumbnailManifest(
  public val bifs: List<BifThumbnailSet>,
)
