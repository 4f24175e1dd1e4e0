package com.solrotix.watchespn.sdk;

import java.util.Map;

/**
 * What a cast queue item is built from: the content id, the stream url, the title and images, and extra custom
 * data for the receiver (null when none).
 */
public interface CastContent {
    String id();

    String url();

    String name();

    String smallImageUrl();

    String largeImageUrl();

    Map<String, String> customData();
}
