package com.solrotix.network.json;

/**
 * A content feed; no caller reads its fields.
 */
public class JSFeed {
}
