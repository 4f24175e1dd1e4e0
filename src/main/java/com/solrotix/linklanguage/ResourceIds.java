package com.solrotix.linklanguage;

public final class ResourceIds {
    /**
     * The toolbar menu LinkLanguageFragment inflates (its menuResId).
     */
    public static final int resourceId = R.menu.link_language_toolbar_menu;
}
