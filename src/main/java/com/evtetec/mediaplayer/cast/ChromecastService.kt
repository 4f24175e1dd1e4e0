/*
 * Follows the cast session and publishes its connection state as Rx streams. On construction it
 * gets the shared CastContext in the background, but only when Play Services is usable. It then
 * takes over any current session and listens for session events. Start and resume events go
 * through onSessionConnected, and suspend, end and start failure go through emitDisconnected. Both
 * update the cached session and client, then push a state into a subject that starts as
 * Disconnected.
 */
package com.evtetec.mediaplayer.cast

import android.app.Application
import android.content.Context
import com.evtetec.log.LogRouter
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.ashdavies.rx.rxtasks.toSingle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.Executors

class ChromecastService(context: Application) {
    /**
     * Serialized, so onNext calls from the listener and from the CastContext callback are
     * delivered one at a time.
     */
    private val stateSubject: Subject<CastState> = BehaviorSubject.createDefault<CastState>(CastState.Disconnected).toSerialized()
    private val sessionListener = SessionListener(this)

    /**
     * Both stay null until a connected session is seen and are cleared again on any disconnect.
     */
    private var castSession: CastSession? = null
    private var remoteMediaClient: RemoteMediaClient? = null

    /**
     * Emits the subject's current value once and completes. That value is Disconnected until a
     * session connects, and the latest state after that.
     */
    val firstState: Single<CastState>
    get() = stateSubject.hide().take(1).singleOrError()

    /**
     * Skips the replayed current value, so subscribers see only states pushed after they
     * subscribe. Repeated states are not filtered, so two Connected events in a row both emit.
     */
    val stateChanges: Observable<CastState>
    get() = stateSubject.hide().skip(1)

    init { initializeCastContext(context) }

    private fun initializeCastContext(context: Application) {
        if (isPlayServicesAvailable(context)) {
            // The Task is turned into a Single, so the success branch runs after the constructor
            // returns. Until then the state stays Disconnected and the client stays null.
            val castTask = CastContext.getSharedInstance(context, Executors.newSingleThreadExecutor())
            castTask.toSingle()
                .subscribe(
                { castContext ->
                    this.castSession = castContext.sessionManager.currentCastSession
                    this.remoteMediaClient = castSession?.remoteMediaClient
                    // The listener is registered after the current session is read. A session that
                    // already exists and is connected emits Connected here.
                    castSession?.takeIf { it.isConnected }?.let { onSessionConnected(it) }
                    castContext.sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
                },
                { exception -> LogRouter.firstChannel.log("CastContext FAILED to be instantiated : Exception --> $exception") }
            )
        } else {
            LogRouter.firstChannel.log("CastContext FAILED to be instantiated google play services is not available")
        }
    }

    /**
     * Returns null while no session is connected.
     */
    internal fun getRemoteMediaClient(): RemoteMediaClient? { return remoteMediaClient }

    internal fun onSessionConnected(connectSession: CastSession) {
        castSession = connectSession
        remoteMediaClient = connectSession.remoteMediaClient
        stateSubject.onNext(CastState.Connected)
    }

    internal fun emitDisconnected() {
        castSession = null
        remoteMediaClient = null
        stateSubject.onNext(CastState.Disconnected)
    }

    private fun isPlayServicesAvailable(context: Context): Boolean {
        val resultCode = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)
        // An installed but outdated Play Services version is accepted as well
        return resultCode == ConnectionResult.SUCCESS || resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
    }

    /**
     * Only suspension, end and start failure emit Disconnected, and only start and resume emit
     * Connected. The resuming, resume-failed, starting and ending events only log, so the state
     * stays as it was. A suspend followed by a resume therefore emits Disconnected and then
     * Connected.
     */
    private class SessionListener(private val service: ChromecastService) : SessionManagerListener<CastSession> {
        override fun onSessionSuspended(castSession: CastSession, reason: Int) {
            LogRouter.fourthChannel.log("onSessionSuspended() : Suspension reason -->$reason")
            service.emitDisconnected()
        }

        override fun onSessionResuming(castSession: CastSession, sessionId: String) {
            LogRouter.fourthChannel.log("onSessionResuming() : Session Id --> $sessionId")
        }

        override fun onSessionEnded(castSession: CastSession, error: Int) {
            LogRouter.fourthChannel.log("onSessionEnded() : Error --> $error")
            service.emitDisconnected()
        }

        override fun onSessionStartFailed(castSession: CastSession, error: Int) {
            service.emitDisconnected()
        }

        override fun onSessionStarting(castSession: CastSession) {
            LogRouter.fourthChannel.log("onSessionStarting() : Session Id --> ${castSession.sessionId}")
        }

        override fun onSessionStarted(castSession: CastSession, sessionId: String) {
            LogRouter.fourthChannel.log("onSessionStarted() : Session Id --> $sessionId")
            service.onSessionConnected(castSession)
        }

        override fun onSessionResumed(castSession: CastSession, wasSuspended: Boolean) {
            LogRouter.fourthChannel.log("onSessionResumed() : wasSuspended -->$wasSuspended")
            service.onSessionConnected(castSession)
        }

        override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
            LogRouter.fourthChannel.log("onSessionResumeFailed() : Error --> $error")
        }

        override fun onSessionEnding(castSession: CastSession) {
            LogRouter.fourthChannel.log("onSessionEnding() : Session Id --> ${castSession.sessionId}")
        }
    }
}
