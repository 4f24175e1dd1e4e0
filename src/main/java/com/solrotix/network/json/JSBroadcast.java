package com.solrotix.network.json;

/**
 * A broadcast of a competition; no caller reads its fields.
 */
public class JSBroadcast {
}
