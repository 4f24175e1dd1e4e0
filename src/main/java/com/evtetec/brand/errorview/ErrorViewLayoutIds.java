/*
 * Holds the layout resource id that ErrorViewBinding.inflate inflates.
 */
package com.evtetec.brand.errorview;

public final class ErrorViewLayoutIds {
    public static final int errorViewLayout = R.layout.disney_error_fragment;
}
