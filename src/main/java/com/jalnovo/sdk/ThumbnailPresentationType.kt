package com.jalnovo.sdk

import androidx.annotation.Keep

/**
 * Thumbnail type describes the type of thumbnails in a BIF file
 */
@Keep
public enum class ThumbnailPresentationType {
  BUMPER,
  /**
   * MAIN is the value Presentation uses when presentationType is absent.
   */
  MAIN,
  DUB_CARD;
}
