package com.solrotix.network.json;

/**
 * An entry of a sport tab; no caller reads its fields.
 */
public class JSSportTabEntry {
}
