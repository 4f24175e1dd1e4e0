package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Errors that end a playback
 */
@Keep
enum class PlaybackError {
    authorizationExpired,
    blackout,
    concurrency,
    contentNotAvailable,
    drmDecryption,
    drmExpiredLicense,
    drmHdcp,
    drmOther,
    drmSecurityLevel,
    networkFailure,
    notEntitled,
    pcon,
    serviceError,
    unknown
}
