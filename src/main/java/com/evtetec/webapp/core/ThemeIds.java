/*
 * Holds one fixed integer theme resource identifier as a compile-time constant.
 */
package com.evtetec.webapp.core;

public final class ThemeIds {
  public static final int themeId = 2131886810;
}
