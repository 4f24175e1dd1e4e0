package com.jalvivik.androidmediaplugin.qoe.ads.data

/** The error name reported in an ad's QoE error data. */
enum class AdPlaybackError {
    adBeaconError, adServerError, ageNotVerified, authenticationExpired, authorizationExpired, blackout,
    concurrency, contentNotAvailable, drmDecryption, drmExpiredLicense, drmHdcp, drmOther, drmSecurityLevel,
    locationAcquisitionError, locationNotAllowed, loginRequired, mediaNotAllowed, networkFailure, notEntitled,
    parentalControlsRestricted, pcon, pinExpired, profileMissing, profilePersonalInfoMissing, profilePinMissing,
    requestBlocked, requestTemporarilyBlocked, serviceError, temporarilyThrottled, temporarilyUnavailable,
    unexpectedError, unknown, upgradeRequired
}
