/*
 * Holds four compile-time int constants named as color ids, for use by name rather than value.
 */
package com.evtetec.mediaplayer;

public final class MediaPlayerColorIds {
  public static final int accentColor = 2131100001;

  public static final int backgroundColor = 2131100002;

  public static final int primaryColor = 2131099996;

  public static final int textColor = 2131100003;
}
