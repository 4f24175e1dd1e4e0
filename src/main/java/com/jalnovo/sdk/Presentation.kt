package com.jalnovo.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Presentation object is a set of BIF files grouped around a specific purpose such as video bumper
 * or dub-card.
 *
 * @property presentationType Describes the type of thumbnails in the presentation
 * @property thumbnailCount Number of thumbnails in the presentation
 * @property offsetMilliseconds Milliseconds offset from the beginning of the video until the first
 * video thumbnail in the presentation
 * @property paths List of paths to BIF files in this presentation
 */
@Keep
@JsonClass(generateAdapter = true)
public data class Presentation(
  public val presentationType: ThumbnailPresentationType = ThumbnailPresentationType.MAIN,
  public val thumbnailCount: Long = 0L,
  public val offsetMilliseconds: Long = 0L,
  public val paths: List<String> = emptyList(),
)
