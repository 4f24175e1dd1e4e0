/*
 * Names the Data keys shared by the SCALP and bundler workers.
 */
package com.evtetec.id.android

enum class WorkerDataKeys(val value: String) {
    USE_VERSION("useVersion"),
    BUNDLER_URL("bundlerURL"),
    LIGHTBOX_READY_STATE("lightboxReadyState")
}
