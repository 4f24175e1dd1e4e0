/*
 * Lists the two content maturity rating display styles, Standard and Icons.
 */
package com.jalnovo.sdk.orchestration.disney

public enum class ContentMaturityRatingDisplayStyle {
  Standard,
  Icons,
  ;
}
