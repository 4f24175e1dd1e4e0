/*
 * Holds two compile-time int constants named as string ids, for use by name.
 */
package com.evtetec.mediaplayer;

public final class MediaPlayerStringIds {
  public static final int playerSubtitle = 2131623939;

  public static final int playerTitle = 2131623938;
}
