package com.evtetec.libCommerce;

/** Styles of the commerce container (R.style). */
public final class CommerceStyles {
    public static final int alertDialogTheme = R.style.Commerce_AlertDialogTheme;

    private CommerceStyles() {
    }
}
