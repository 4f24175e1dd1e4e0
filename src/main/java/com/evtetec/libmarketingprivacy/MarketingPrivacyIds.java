/*
 * Holds one compile-time int constant, a view id, for use by name.
 */
package com.evtetec.libmarketingprivacy;

public final class MarketingPrivacyIds {
  public static final int privacyViewId = 2131362809;
}
