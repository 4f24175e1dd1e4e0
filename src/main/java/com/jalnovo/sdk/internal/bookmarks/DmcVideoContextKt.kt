/*
 * Query identifier string, kept as a top-level constant.
 */
package com.jalnovo.sdk.internal.bookmarks

const val DMC_VIDEO_QUERY_ID = "core/DmcVideos"
