/*
 * Hooks for a request: headers to send for a Uri, and the Uri with parameters added.
 */
package com.solrotix.network;

import android.net.Uri;

import java.util.Map;

public interface HttpRequestCustomizer {
    Map<String, String> getHeaders(Uri uri);
    Uri addParams(Uri uri);
}
