/*
 * Holds one resource id constant, assigned once in a static initializer.
 */
package com.evtetec.mvi.android;

public final class MviResourceIds {
  public static final int resourceId;

  static {
    resourceId = 2131821010;
  }
}
