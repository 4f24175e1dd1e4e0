/*
 * Holds one fixed integer string resource identifier as a compile-time constant.
 */
package com.evtetec.webapp.core;

public final class StringIds {
  public static final int stringId = 2131100200;
}
