package com.solrotix.network.json;

/**
 * One size of a Twitter profile image; no caller reads its fields.
 */
public class JSTwitterProfileImage {
}
