/*
 * Holds the layout resource identifiers that the two view binding classes inflate.
 */
package com.evtetec.webapp.core;

public final class LayoutIds {
  public static final int coordinatorLayoutId = 2131558443;

  public static final int frameLayoutId = 2131558588;
}
