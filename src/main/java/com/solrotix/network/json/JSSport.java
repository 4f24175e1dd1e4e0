package com.solrotix.network.json;

/**
 * A sport with its events; no caller reads its fields.
 */
public class JSSport {
}
