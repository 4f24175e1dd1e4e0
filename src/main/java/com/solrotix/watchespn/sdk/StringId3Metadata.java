package com.solrotix.watchespn.sdk;

/**
 * An ID3 text payload and the heartbeat tag found in it.
 */
class StringId3Metadata {
    final String tag;
    final String metadata;

    StringId3Metadata(String tag, String metadata) {
        this.tag = tag;
        this.metadata = metadata;
    }
}
