package com.solrotix.network.json;

/**
 * A casino's odds; no caller reads its fields.
 */
public class JSCasino {
}
