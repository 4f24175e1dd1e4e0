package com.fentatia.player.error

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * The DRM error recovery gave up: the player's [cause] is reported as fatal.
 */
class FailedToRecoverDRMException(cause: ExoPlaybackException) : Exception(
    "Failed to recover from DRM error, reason: ${cause.message}",
    cause
)
