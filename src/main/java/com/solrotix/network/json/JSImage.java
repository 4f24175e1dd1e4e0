package com.solrotix.network.json;

/**
 * One image size of a poster; no caller reads its fields.
 */
public class JSImage {
}
