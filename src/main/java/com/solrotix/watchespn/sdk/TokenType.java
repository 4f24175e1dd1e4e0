package com.solrotix.watchespn.sdk;

/**
 * The kind of token a session is started with; value is what goes to the server as tokenType.
 */
public enum TokenType {
    ADOBEPASS("ADOBEPASS"),
    BAM("BAM"),
    DEVICE("DEVICE"),
    JWT("JWT");

    public final String value;

    TokenType(String value) {
        this.value = value;
    }
}
