/*
 * Ignores the Disposable it receives, submits LoginRequestedEvent to the activity's courier, and
 * then requests the primary permission with the player style and showRationale, passing
 * activity::finish as the callback.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.mediaplayer.MediaPlayerStyleIds
import com.evtetec.mediaplayer.gateway.events.LoginRequestedEvent
import io.reactivex.disposables.Disposable

internal class LocationPermissionRequestHandler(
    private val activity: MediaGatewayActivity,
    private val showRationale: Boolean
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        activity.courier.submit(LoginRequestedEvent)
        activity.permissionsHelper.requestPrimaryPermission(MediaPlayerStyleIds.playerStyle, showRationale, activity::finish)
    }
}
