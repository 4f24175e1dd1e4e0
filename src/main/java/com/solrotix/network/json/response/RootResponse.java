package com.solrotix.network.json.response;

/**
 * Marker for the root-level class for JSON responses (sub-resources don't count)
 */
public interface RootResponse {
}
