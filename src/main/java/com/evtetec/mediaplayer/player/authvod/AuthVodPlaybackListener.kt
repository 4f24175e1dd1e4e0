/*
 * Receives callbacks from an authenticated playback session and turns them into player actions,
 * player intents and problem events. When a session starts, it records the DRM license source
 * exposed through drmInfo. For TVE or open live content it also sets the session cookie on the
 * player's HTTP factory and then starts playback. Failures stop the player where needed, push a
 * PlaybackError intent on eventSubject, submit a WrappedProblemEvent through the courier and then
 * report to playbackSession. This class only ever sets playbackSession to null, and every call on
 * it is skipped while it is null.
 */
package com.evtetec.mediaplayer.player.authvod

import android.net.Uri
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.DrmInfoProvider2
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mediaplayer.telx.PlaybackEndEvent
import com.evtetec.player.data.AuthenticatedPlayback
import com.evtetec.player.data.LicenseSource
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.AuthenticatedSessionCallback
import com.solrotix.watchespn.sdk.BaseAuthPlaybackSession
import com.solrotix.watchespn.sdk.SessionAuthorization
import com.solrotix.watchespn.sdk.StreamType
import io.reactivex.subjects.PublishSubject

class AuthVodPlaybackListener(val dssMediaPlayer: PlayerControl, val authenticatedPlayback: AuthenticatedPlayback,
                              val stringHelper: StringResources, val eventSubject: PublishSubject<PlayerIntent>,
                              val courier: BaseCourier) : AuthenticatedSessionCallback, DrmInfoProvider2 {

    /**
     * Starts as NONE and is replaced only in setDrmInfoFromStream, so a session that reports no
     * stream type or no license URL leaves it at NONE.
     */
    override var drmInfo: LicenseSource = LicenseSource.NoLicenseSource.NONE

    var playbackSession: BaseAuthPlaybackSession? = null

    /**
     * Shared failure path: it stops the player only if it is playing, and for TVE live content it
     * sends StopRequest before the error, so subscribers see the stop request first.
     */
    private fun stopWithError(error: String) {
        if (dssMediaPlayer.isPlaying()) {
            dssMediaPlayer.stop()
        }

        if (authenticatedPlayback.isTveLive) {
            eventSubject.onNext(PlayerIntent.StopRequest)
        }

        emitError(error)
    }

    /**
     * Every error is reported twice, once as a PlaybackError intent on eventSubject and once as a
     * WrappedProblemEvent through the courier.
     */
    private fun emitError(message: String) {
        eventSubject.onNext(PlayerIntent.PlaybackError(message))
        courier.submit(WrappedProblemEvent(message))
    }

    private fun setDrmInfoFromStream(streamType: StreamType, defaultLicenseUrl: String) {
        // Both DASH variants map to a primary license source and both HLS variants to a fallback
        // source, each built from the same default URL; because this when is an expression, a new
        // StreamType would stop it compiling.
        val licenseSource = when (streamType) {
            StreamType.DASH_WIDEVINE, StreamType.DASH_PLAYREADY -> LicenseSource.PrimaryLicenseSource(defaultLicenseUrl)
            StreamType.HLS, StreamType.HLS_FAIRPLAY -> LicenseSource.FallbackLicenseSource(defaultLicenseUrl)
        }
        LogRouter.fourthChannel.log("DRM info set: $licenseSource")
        drmInfo = licenseSource
    }


    //AuthenticatedSessionCallback callbacks
    override fun onAuthenticationFailure() {
        LogRouter.fourthChannel.log("onAuthenticationFailure")
        emitError(stringHelper.getString2(R.string.common_playback_error))
        // Unlike the session failure callbacks, this path does not stop the player, and it reports
        // false as the second argument.
        playbackSession?.errorOccurred("onAuthenticationFailure", false)
    }

    override fun onAuthorizedFailure(authorizationError: String) {
        LogRouter.fourthChannel.log("AUTHORIZATION_FAILURE - $authorizationError")
        // The player is stopped here, but no StopRequest is sent even for TVE live content.
        if (dssMediaPlayer.isPlaying()) {
            dssMediaPlayer.stop()
        }
        emitError(authorizationError)
        playbackSession?.errorOccurred("onAuthorizedFailure", false)
    }

    override fun onBlackedOut(blackOutMessage: String) {
        LogRouter.fourthChannel.log("onBlackedOut() - $blackOutMessage")
        // A blackout only emits the message: the player is not stopped and the session is not
        // told.
        emitError(blackOutMessage)
    }

    override fun onProgramChanged(airing: Airing, sessionAuthorization: SessionAuthorization) {
        LogRouter.fourthChannel.log("onProgramChanged() - Airing ID : ${airing.airingId}")
    }

    override fun onSessionFailure(error: String) {
        LogRouter.fourthChannel.log("onSessionFailure() - $error")
        stopWithError(error)
        playbackSession?.errorOccurred(error, false)
    }

    override fun onSessionReAuthorized(message: String, sessionAuthorization: SessionAuthorization) {
        LogRouter.fourthChannel.log("onSessionReAuthorized() - $message")
    }

    override fun onSessionStarted(airing: Airing, playbackUrl: String, sessionAuthorization: SessionAuthorization, streamType: StreamType?, defaultLicenseUrl: String?) {
        LogRouter.fourthChannel.log("onSessionStarted() - Airing ID : ${airing.id} - PlaybackUrl : $playbackUrl")
        LogRouter.fourthChannel.log("Content information for DRM check: Stream type is $streamType / license url: $defaultLicenseUrl")

        // DRM info changes only when both the license URL and the stream type are non-null, and
        // the inner it refers to streamType.
        defaultLicenseUrl?.let {
            streamType?.let {
                setDrmInfoFromStream(it, defaultLicenseUrl)
            }
        }
        // Only TVE or open live content is started from this callback; for other content it only
        // records DRM info and notifies the session.
        if (authenticatedPlayback.isTveLive || authenticatedPlayback.isOpenLive) {
            // The cookie is set before play so that the first stream request already carries the
            // session cookie.
            dssMediaPlayer.okHttpFactory.setDefaultRequestProperties(mapOf(Pair("Cookie", sessionAuthorization.cookie())))
            dssMediaPlayer.play(authenticatedPlayback, Uri.parse(playbackUrl))
            courier.submit(PlaybackEndEvent)
        }

        playbackSession?.playbackStarted()
    }

    override fun onTokenUpdated(sessionAuthorization: SessionAuthorization) {
        LogRouter.fourthChannel.log("onTokenUpdated()")
    }

    override fun sessionComplete() {
        LogRouter.fourthChannel.log("sessionComplete()")
        // isActive is null when there is no session, so null and false are treated alike and only
        // an active session is stopped; the reference is dropped in every case.
        when (playbackSession?.isActive) {
            true -> playbackSession?.stop()
            else -> Unit
        }
        playbackSession = null
    }

    override fun onSessionFailure(failureMessage: String?, failureCause: String?) {
        // Takes the first non-null of the message and the cause and falls back to the generic
        // error string; for example, (null, "timeout") yields "timeout".
        val errorMessage = failureMessage ?: failureCause ?: stringHelper.getString2(R.string.common_playback_error)
        LogRouter.fourthChannel.log("onSessionFailure() - $errorMessage")
        stopWithError(errorMessage)
        // This overload passes true as the second argument, while the single-argument
        // onSessionFailure passes false.
        playbackSession?.errorOccurred(errorMessage, true)
    }
}
