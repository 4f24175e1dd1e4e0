package com.jalnovo.sdk.media

import androidx.annotation.Keep

@Keep
enum class FetchStatus {
    /**
     * Fetch completed successfully
     */
    completed,
    /**
     * Fetch cancelled
     */
    cancelled,
    /**
     * Fetch failed because there is no network connection
     */
    noNetwork
}
