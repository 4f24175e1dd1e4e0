/*
 * Receives the playback SDK callbacks for one authenticated playback and turns them into player
 * actions and error reports. On session start it records DRM info from the stream type and license
 * URL. For TVE live or open live content it also installs the session cookie and starts the
 * player. Failures stop the player if it is playing, push a PlaybackError intent to eventSubject
 * and an ErrorEvent to courier, and notify authenticatedPlaybackSession when one is attached.
 * fetchDrmInfo exposes the latest DRM info to the player.
 */
package com.evtetec.mediaplayer.player.authvod

import android.net.Uri
import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringHelper
import com.evtetec.log.DevLog
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.DrmInfoProvider
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent
import com.evtetec.mediaplayer.telx.VideoCreationFinishedEvent
import com.evtetec.player.data.AuthDrmInfo
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.AuthenticatedSessionCallback
import com.solrotix.watchespn.sdk.BaseAuthPlaybackSession
import com.solrotix.watchespn.sdk.SessionAuthorization
import com.solrotix.watchespn.sdk.StreamType
import io.reactivex.subjects.PublishSubject

class AuthenticatedMediaSession(
    private val dssMediaPlayer: PlayerControl,
    private val authenticatedPlayback: AuthenticatedPlayback,
    private val stringHelper: StringHelper,
    private val eventSubject: PublishSubject<DisneyMediaPlayerIntent>,
    private val courier: Courier
) : AuthenticatedSessionCallback, DrmInfoProvider {

    /**
     * Stays None until setAuthDrmInfo runs, so fetchDrmInfo called before a qualifying
     * onSessionStarted returns None.
     */
    private var authDrmInfo: AuthDrmInfo

    /**
     * Assigned from outside the class; every callback uses safe calls, so all handlers still work
     * while it is null, and sessionComplete clears it.
     */
    internal var authenticatedPlaybackSession: BaseAuthPlaybackSession? = null

    init {
        this.authDrmInfo = AuthDrmInfo.None
    }

    override fun onSessionStarted(
        airing: Airing,
        playbackUrl: String,
        sessionAuthorization: SessionAuthorization,
        streamType: StreamType?,
        defaultLicenseUrl: String?
    ) {
        DevLog.debug("onSessionStarted() - Airing ID : " + airing.id + " - PlaybackUrl : " + playbackUrl)
        DevLog.debug("Content information for DRM check: Stream type is $streamType / license url: $defaultLicenseUrl")
        // Both values are required; if either is null, the previous DRM info is kept.
        if (defaultLicenseUrl != null && streamType != null) {
            setAuthDrmInfo(streamType, defaultLicenseUrl)
        }
        if (authenticatedPlayback.isTveLive || authenticatedPlayback.isOpenLive) {
            // The cookie is set as a default request property before play, so HTTP requests built
            // by this factory carry the session authorization.
            dssMediaPlayer.okHttpFactory.setDefaultRequestProperties(mapOf(Pair("Cookie", sessionAuthorization.cookie())))
            dssMediaPlayer.play(
                authenticatedPlayback,
                Uri.parse(playbackUrl)
            )
            // Only sent on the path that actually starts the player; other content types get only
            // playbackStarted.
            courier.send(VideoCreationFinishedEvent)
        }
        authenticatedPlaybackSession?.playbackStarted()
    }

    override fun onSessionReAuthorized(message: String, sessionAuthorization: SessionAuthorization) {
        DevLog.debug("onSessionReAuthorized() - $message")
    }

    override fun onAuthorizedFailure(authorizationError: String) {
        DevLog.debug("AUTHORIZATION_FAILURE - $authorizationError")
        // Stop is skipped when nothing is playing.
        if (dssMediaPlayer.isPlayerPlaying) dssMediaPlayer.stop()
        sendMediaError(authorizationError)
        // The session receives a fixed tag rather than the SDK message; the message goes only to
        // sendMediaError.
        authenticatedPlaybackSession?.errorOccurred(AUTHORIZATION_FAILURE, false)
    }

    override fun onTokenUpdated(sessionAuthorization: SessionAuthorization) {
        DevLog.debug("onTokenUpdated()")
    }

    override fun onBlackedOut(blackOutMessage: String) {
        DevLog.debug("onBlackedOut() - $blackOutMessage")
        sendMediaError(blackOutMessage)
    }

    override fun sessionComplete() {
        DevLog.debug("sessionComplete()")
        authenticatedPlaybackSession?.let { session ->
            if (session.isActive) {
                // Stopped only if still active, then the reference is dropped so later callbacks
                // skip session reporting.
                session.stop()
            }
        }

        authenticatedPlaybackSession = null
    }

    override fun onProgramChanged(airing: Airing, sessionAuthorization: SessionAuthorization) {
        DevLog.debug("onProgramChanged() - Airing ID : " + airing.airingId)
    }

    override fun onSessionFailure(error: String) {
        DevLog.debug("onSessionFailure() - $error")
        handleSessionFailure(error)
        authenticatedPlaybackSession?.errorOccurred(error, false)
    }

    override fun onSessionFailure(failureMessage: String?, failureCause: String?) {
        // Picks the message, then the cause, then the localized authentication text; for example,
        // a null message with cause "timeout" yields "timeout".
        val error = failureMessage ?: failureCause
        ?: stringHelper.retrieve(R.string.error_video_playback_authentication_message)

        DevLog.debug("onSessionFailure() - $error")
        handleSessionFailure(error)
        // Unlike the single-argument overload, this passes true as the second argument.
        authenticatedPlaybackSession?.errorOccurred(error, true)
    }

    override fun onAuthenticationFailure() {
        DevLog.debug("onAuthenticationFailure")
        sendMediaError(stringHelper.retrieve(R.string.error_video_playback_authentication_message))
        authenticatedPlaybackSession?.errorOccurred(AUTHENTICATION_FAILURE, false)
    }

    override fun fetchDrmInfo(): AuthDrmInfo {
        return authDrmInfo
    }

    private fun sendMediaError(message: String) {
        eventSubject.onNext(DisneyMediaPlayerIntent.PlaybackError(message))
        courier.send(ErrorEvent(message))
    }

    private fun handleSessionFailure(error: String) {
        if (dssMediaPlayer.isPlayerPlaying) dssMediaPlayer.stop()
        // For TVE live, ProviderLogout is emitted before PlaybackError, so subscribers see the
        // logout first.
        if (authenticatedPlayback.isTveLive) {
            eventSubject.onNext(DisneyMediaPlayerIntent.ProviderLogout)
        }
        sendMediaError(error)
    }

    private fun setAuthDrmInfo(streamType: StreamType, defaultLicenseUrl: String) {
        // Widevine and PlayReady DASH map to Dash, and plain and FairPlay HLS map to Hls, each
        // carrying the license URL.
        this.authDrmInfo = when(streamType) {
            StreamType.DASH_WIDEVINE, StreamType.DASH_PLAYREADY -> AuthDrmInfo.Dash(defaultLicenseUrl)
            StreamType.HLS, StreamType.HLS_FAIRPLAY -> AuthDrmInfo.Hls(defaultLicenseUrl)
        }
        DevLog.debug("DRM info set: $authDrmInfo")
    }
}
