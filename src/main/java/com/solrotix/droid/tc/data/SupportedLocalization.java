/*
 * Lists the supported localizations, each pairing a language code with a region code.
 */
package com.solrotix.droid.tc.data;

public enum SupportedLocalization {
    ENGLISH ("en", "us"),
    SPANISH ("es", "us"),;

    public final String language;
    public final String region;

    private SupportedLocalization(String language, String region) {
        this.language = language;
        this.region = region;
    }
}
