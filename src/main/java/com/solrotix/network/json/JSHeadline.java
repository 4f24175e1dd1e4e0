package com.solrotix.network.json;

/**
 * A headline of a headline feed; no caller reads its fields.
 */
public class JSHeadline {
}
