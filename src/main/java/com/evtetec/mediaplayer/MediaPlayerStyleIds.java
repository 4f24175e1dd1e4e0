/*
 * Holds two compile-time int constants named as style ids, for use by name.
 */
package com.evtetec.mediaplayer;

public final class MediaPlayerStyleIds {
  public static final int controlsStyle = 2131886087;

  public static final int playerStyle = 2131886086;
}
