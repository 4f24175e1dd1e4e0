package com.jalnovo.sdk.session

import com.jalnovo.sdk.plugin.Extension
import io.reactivex.Completable

/**
 * What plugins reach of the session: its change events, and logging out.
 */
interface SessionApi : Extension {
    val onSessionChanged: EventEmitter<SessionChangedEvent>

    val onFeatureFlagsChanged: EventEmitter<FeatureFlagsChangedEvent>

    fun logout(): Completable
}
