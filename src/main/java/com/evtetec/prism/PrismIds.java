/*
 * Publishes four R.id values for title, subtitle, icon and action views as int constants.
 */
package com.evtetec.prism;

/** View ids used by Prism. */
public final class PrismIds {
    public static final int titleId = R.id.prism_title;
    public static final int subtitleId = R.id.prism_subtitle;
    public static final int iconId = R.id.prism_icon;
    public static final int actionId = R.id.prism_action;
}
