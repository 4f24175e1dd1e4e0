/*
 * Adds nothing to ContentResponse; it is the same shape under another type.
 */
package com.solrotix.network.json.response;

public class SectionFeedResponse extends ContentResponse {
}
