/*
 * Turns failures into error codes for quality-of-experience and ad reporting. Any throwable is
 * first converted to a BTMPException by the BTMPErrorMapper. getSessionPlaybackError then picks a
 * PlaybackError from the exceptions that exception contains. The private getPlaybackError or
 * getAdPlaybackError translate that value by name into the QoE or ad enum. mapAdError converts an
 * ad error straight into the QoE enum, and the message helpers choose between a mapped formatted
 * message and the throwable's own message.
 */
package com.fentatia.player.qoe

import com.fentatia.player.delegates.buffer.ExcessiveBufferingException
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.error.BTMPException
import com.fentatia.player.error.GeneralRetryException
import com.fentatia.player.error.HDMIDisconnectedException
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPlaybackError
import com.jalnovo.sdk.media.PlaybackError
import com.jalnovo.sdk.media.qoe.QoePlaybackError
import com.google.android.exoplayer2.drm.DrmSession
import java.io.IOException

/**
 * The mapper defaults to a fresh BTMPErrorMapper but can be passed in, so every conversion in this
 * class goes through the same instance.
 */
class QoEErrorMapper(private val btmpErrorMapper: BTMPErrorMapper = BTMPErrorMapper()) {

    /**
     * Checks run top to bottom and the first match wins, so an exception containing both a
     * DrmSessionException and an IOException yields drmOther, not networkFailure. Excessive
     * buffering counts as a network failure, and anything matching none of the checks is unknown.
     */
    fun getSessionPlaybackError(ex: BTMPException) = when {
        ex.containsError(DrmSession.DrmSessionException::class.java) -> PlaybackError.drmOther
        ex.containsError(HDMIDisconnectedException::class.java) -> PlaybackError.drmHdcp
        ex.containsError(IOException::class.java)
                || ex.containsError(ExcessiveBufferingException::class.java) -> PlaybackError.networkFailure
        else -> PlaybackError.unknown
    }

    /**
     * Each PlaybackError maps to the QoE value of the same name; the else branch sends any value
     * not listed to unknown.
     */
    private fun getPlaybackError(ex: BTMPException) = when (getSessionPlaybackError(ex)) {
        PlaybackError.drmHdcp -> QoePlaybackError.drmHdcp
        PlaybackError.drmDecryption -> QoePlaybackError.drmDecryption
        PlaybackError.drmExpiredLicense -> QoePlaybackError.drmExpiredLicense
        PlaybackError.drmSecurityLevel -> QoePlaybackError.drmSecurityLevel
        PlaybackError.drmOther -> QoePlaybackError.drmOther
        PlaybackError.networkFailure -> QoePlaybackError.networkFailure
        PlaybackError.serviceError -> QoePlaybackError.serviceError
        PlaybackError.authorizationExpired -> QoePlaybackError.authorizationExpired
        PlaybackError.concurrency -> QoePlaybackError.concurrency
        PlaybackError.pcon -> QoePlaybackError.pcon
        PlaybackError.blackout -> QoePlaybackError.blackout
        PlaybackError.notEntitled -> QoePlaybackError.notEntitled
        PlaybackError.contentNotAvailable -> QoePlaybackError.contentNotAvailable
        PlaybackError.unknown -> QoePlaybackError.unknown
        else -> QoePlaybackError.unknown
    }

    /**
     * Public entry point: the throwable is always converted by the mapper before it is classified,
     * even when it already is a BTMPException.
     */
    fun getPlaybackError(throwable: Throwable): QoePlaybackError =
        getPlaybackError(btmpErrorMapper.toBTMPException(throwable))

    /**
     * Uses the same classification as getSessionPlaybackError, expressed in the ad error enum with
     * names matched one to one.
     */
    fun getAdPlaybackError(ex: BTMPException) = when (getSessionPlaybackError(ex)) {
        PlaybackError.drmHdcp -> AdPlaybackError.drmHdcp
        PlaybackError.drmDecryption -> AdPlaybackError.drmDecryption
        PlaybackError.drmExpiredLicense -> AdPlaybackError.drmExpiredLicense
        PlaybackError.drmSecurityLevel -> AdPlaybackError.drmSecurityLevel
        PlaybackError.drmOther -> AdPlaybackError.drmOther
        PlaybackError.networkFailure -> AdPlaybackError.networkFailure
        PlaybackError.serviceError -> AdPlaybackError.serviceError
        PlaybackError.authorizationExpired -> AdPlaybackError.authorizationExpired
        PlaybackError.concurrency -> AdPlaybackError.concurrency
        PlaybackError.pcon -> AdPlaybackError.pcon
        PlaybackError.blackout -> AdPlaybackError.blackout
        PlaybackError.notEntitled -> AdPlaybackError.notEntitled
        PlaybackError.contentNotAvailable -> AdPlaybackError.contentNotAvailable
        PlaybackError.unknown -> AdPlaybackError.unknown
        else -> AdPlaybackError.unknown
    }

    /**
     * Only a GeneralRetryException is converted to obtain a formatted message; any other throwable
     * returns its own message, which can be null.
     */
    fun getFormattedMessageForNonFatal(throwable: Throwable): String? {
        return if (throwable is GeneralRetryException)
            btmpErrorMapper.toBTMPException(throwable).formattedMessage
        else
            throwable.message
    }

    /**
     * Exposes the mapper's conversion for callers that need the full BTMPException rather than an
     * error code.
     */
    fun getBTMPException(exception: Exception) = btmpErrorMapper.toBTMPException(exception)

    /**
     * An existing BTMPException supplies its formatted message directly; anything else is
     * converted first.
     */
    fun getFormattedMessage(throwable: Throwable) = if (throwable is BTMPException) throwable.formattedMessage
            else btmpErrorMapper.toBTMPException(throwable).formattedMessage

    /**
     * Covers the ad enum values named in the branches, including ad-only ones such as beacon and
     * server errors; every other ad error becomes unknown in the QoE enum.
     */
    fun mapAdError(adPlaybackError: AdPlaybackError): QoePlaybackError =
        when(adPlaybackError) {
            AdPlaybackError.drmHdcp -> QoePlaybackError.drmHdcp
            AdPlaybackError.drmDecryption -> QoePlaybackError.drmDecryption
            AdPlaybackError.drmExpiredLicense -> QoePlaybackError.drmExpiredLicense
            AdPlaybackError.drmSecurityLevel -> QoePlaybackError.drmSecurityLevel
            AdPlaybackError.drmOther -> QoePlaybackError.drmOther
            AdPlaybackError.networkFailure -> QoePlaybackError.networkFailure
            AdPlaybackError.serviceError -> QoePlaybackError.serviceError
            AdPlaybackError.authorizationExpired -> QoePlaybackError.authorizationExpired
            AdPlaybackError.concurrency -> QoePlaybackError.concurrency
            AdPlaybackError.pcon -> QoePlaybackError.pcon
            AdPlaybackError.blackout -> QoePlaybackError.blackout
            AdPlaybackError.notEntitled -> QoePlaybackError.notEntitled
            AdPlaybackError.contentNotAvailable -> QoePlaybackError.contentNotAvailable
            AdPlaybackError.ageNotVerified -> QoePlaybackError.ageNotVerified
            AdPlaybackError.authenticationExpired -> QoePlaybackError.authenticationExpired
            AdPlaybackError.locationAcquisitionError -> QoePlaybackError.locationAcquisitionError
            AdPlaybackError.locationNotAllowed -> QoePlaybackError.locationNotAllowed
            AdPlaybackError.loginRequired -> QoePlaybackError.loginRequired
            AdPlaybackError.mediaNotAllowed -> QoePlaybackError.mediaNotAllowed
            AdPlaybackError.parentalControlsRestricted -> QoePlaybackError.parentalControlsRestricted
            AdPlaybackError.pinExpired -> QoePlaybackError.pinExpired
            AdPlaybackError.profileMissing -> QoePlaybackError.profileMissing
            AdPlaybackError.profilePinMissing -> QoePlaybackError.profilePinMissing
            AdPlaybackError.profilePersonalInfoMissing -> QoePlaybackError.profilePersonalInfoMissing
            AdPlaybackError.requestBlocked -> QoePlaybackError.requestBlocked
            AdPlaybackError.requestTemporarilyBlocked -> QoePlaybackError.requestTemporarilyBlocked
            AdPlaybackError.temporarilyThrottled -> QoePlaybackError.temporarilyThrottled
            AdPlaybackError.temporarilyUnavailable -> QoePlaybackError.temporarilyUnavailable
            AdPlaybackError.unexpectedError -> QoePlaybackError.unexpectedError
            AdPlaybackError.upgradeRequired -> QoePlaybackError.upgradeRequired
            AdPlaybackError.adBeaconError -> QoePlaybackError.adBeaconError
            AdPlaybackError.adServerError -> QoePlaybackError.adServerError
            else -> QoePlaybackError.unknown
        }
}
