package com.solrotix.watchespn.sdk;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An ID3 PRIV frame from the stream: its owner and its private data read as UTF-8 text.
 */
public class PrivId3Metadata {
    private static final String TAG_TRANSITION = "com.solrotix.authnet.transition";
    private static final String TAG_NIELSEN = "www.nielsen.com";

    public final String owner;
    public final String privateData;

    public PrivId3Metadata(String owner, byte[] privateData) {
        this.owner = owner;
        this.privateData = privateData != null ? new String(privateData, StandardCharsets.UTF_8) : "";
    }

    /**
     * A heartbeat frame: its owner holds one of the heartbeat tags.
     */
    public boolean isHeartbeat(List<String> heartbeatTags) {
        if (owner == null || heartbeatTags == null) {
            return false;
        }
        for (String tag : heartbeatTags) {
            if (owner.contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A program transition frame (owner com.solrotix.authnet.transition).
     */
    public boolean isTransition() {
        return owner != null && owner.contains(TAG_TRANSITION);
    }

    /**
     * A Nielsen watermark frame (owner www.nielsen.com).
     */
    public boolean isNeilsen() {
        return owner != null && owner.contains(TAG_NIELSEN);
    }
}
