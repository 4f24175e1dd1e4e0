package com.solrotix.linklanguage;

public final class ResourceIds {
    /**
     * This holds a string resource id, not the text, so resolve it through Resources.
     */
    public static final int resourceId = R.string.link_language_spoken_name;
}
