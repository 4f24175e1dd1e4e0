package com.jalnovo.sdk

import androidx.annotation.Keep

/**
 * Thumbnail resolution describes the available resolutions for thumbnails
 */
@Keep
public enum class ThumbnailResolution {
  /**
   * Declaration order sets ordinal and compareTo, so LOW < MED < HIGH.
   */
  LOW,
  MED,
  HIGH,
  NONE,
  ALL;
}
