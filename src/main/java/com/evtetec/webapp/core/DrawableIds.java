/*
 * Holds two fixed integer drawable resource identifiers as compile-time constants.
 */
package com.evtetec.webapp.core;

public final class DrawableIds {
  public static final int iconId = 2131820773;

  public static final int altIconId = 2131820775;
}
