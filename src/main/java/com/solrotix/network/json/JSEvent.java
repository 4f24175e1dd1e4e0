package com.solrotix.network.json;

/**
 * An event a callback answers with; no caller reads its fields.
 */
public class JSEvent {
}
