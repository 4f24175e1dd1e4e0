/*
 * Holds one compile-time int constant, the layout id that MarketingPrivacyBinding inflates.
 */
package com.evtetec.libmarketingprivacy;

public final class MarketingPrivacyLayouts {
  public static final int privacyLayoutId = 2131558436;
}
