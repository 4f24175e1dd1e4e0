/*
 * Re-exports two R.id view identifiers; both binding classes look up webViewId.
 */
package com.evtetec.webapp.core;

public final class ViewIds {
  public static final int primaryViewId = R.id.coordinator;

  public static final int webViewId = R.id.webView;
}
