package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep

/**
 * Playback errors as QoE events name them
 */
@Keep
enum class QoePlaybackError {
    adBeaconError,
    adServerError,
    ageNotVerified,
    authenticationExpired,
    authorizationExpired,
    blackout,
    concurrency,
    contentNotAvailable,
    drmDecryption,
    drmExpiredLicense,
    drmHdcp,
    drmOther,
    drmSecurityLevel,
    locationAcquisitionError,
    locationNotAllowed,
    loginRequired,
    mediaNotAllowed,
    networkFailure,
    notEntitled,
    parentalControlsRestricted,
    pcon,
    pinExpired,
    profileMissing,
    profilePersonalInfoMissing,
    profilePinMissing,
    requestBlocked,
    requestTemporarilyBlocked,
    serviceError,
    temporarilyThrottled,
    temporarilyUnavailable,
    unexpectedError,
    unknown,
    upgradeRequired
}
