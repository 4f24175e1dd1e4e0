/*
 * Holds two compile-time int constants named as dimension ids, for use by name.
 */
package com.evtetec.mediaplayer;

public final class MediaPlayerDimenIds {
  public static final int marginLarge = 2131165333;

  public static final int marginSmall = 2131165332;
}
