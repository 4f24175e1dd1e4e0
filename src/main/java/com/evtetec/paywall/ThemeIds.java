package com.evtetec.paywall;

/**
 * The paywall's themes: the R.style ids of com.evtetec.paywall under the names the screens use.
 */
public final class ThemeIds {

    private ThemeIds() {
    }

    public static final int AlertDialogTheme = R.style.AlertDialogTheme;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = R.style.Theme_AppCompat_DayNight_Dialog_Alert;
}
