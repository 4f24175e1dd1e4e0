package com.solrotix.network.json;

/**
 * A tweet; no caller reads its fields.
 */
public class JSTwitterStatus {
}
