package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Why fetching a media item failed
 */
@Keep
enum class MediaFetchError {
    networkFailure
}
