package com.jalnovo.sdk.session

import com.jalnovo.sdk.internal.events.RawEmitter
import io.reactivex.Completable

/**
 * The session's [SessionApi]: the session info updater emits its change events here; logging out
 * is the session's own.
 */
internal class DefaultSessionApi(private val logoutAction: () -> Completable) : SessionApi {
    override val onSessionChanged = RawEmitter<SessionChangedEvent>()

    override val onFeatureFlagsChanged = RawEmitter<FeatureFlagsChangedEvent>()

    override fun logout(): Completable = logoutAction()
}
