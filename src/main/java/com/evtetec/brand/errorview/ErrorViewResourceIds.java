/*
 * Color resource ids for the error view: two named references and one literal integer.
 */
package com.evtetec.brand.errorview;

public final class ErrorViewResourceIds {
    public static final int textPrimaryColor = R.color.ev_color_text_primary;
    public static final int textSecondaryColor = R.color.ev_color_text_secondary;
    public static final int errorViewColor = 2131099961;
}
