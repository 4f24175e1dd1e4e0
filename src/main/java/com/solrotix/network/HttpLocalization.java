/*
 * Two supported localizations, each carrying its language code string.
 */
package com.solrotix.network;

public enum HttpLocalization {

    ENGLISH("en"),
    SPANISH("es");

    public final String languageKey;

    HttpLocalization(String key) {
        languageKey = key;
    }
}
