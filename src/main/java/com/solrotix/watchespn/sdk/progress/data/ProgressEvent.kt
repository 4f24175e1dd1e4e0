/*
 * Carries one progress update and its cookie; every field is non-null.
 */
package com.solrotix.watchespn.sdk.progress.data

data class ProgressEvent(
    val swid: String,
    val contentId: String,
    val seriesId: String,
    val cookie: String,
    val progress: String,
    val complete: Boolean
)
