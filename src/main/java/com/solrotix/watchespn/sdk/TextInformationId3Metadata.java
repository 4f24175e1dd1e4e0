package com.solrotix.watchespn.sdk;

/**
 * An ID3 text information (TXXX) frame from the stream: its description and first value.
 */
public class TextInformationId3Metadata {
    public final String description;
    public final String value;

    public TextInformationId3Metadata(String description, String value) {
        this.description = description;
        this.value = value;
    }
}
