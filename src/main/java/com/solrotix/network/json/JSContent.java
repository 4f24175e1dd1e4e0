package com.solrotix.network.json;

/**
 * An item of the My News feed; no caller reads its fields.
 */
public class JSContent {
}
