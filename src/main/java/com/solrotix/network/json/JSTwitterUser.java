package com.solrotix.network.json;

/**
 * A Twitter user; no caller reads its fields.
 */
public class JSTwitterUser {
}
