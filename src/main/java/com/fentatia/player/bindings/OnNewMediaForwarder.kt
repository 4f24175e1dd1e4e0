/*
 * Adapts Bindings.onNewMedia to a Function1 that passes the Uri, or null, straight through.
 */
package com.fentatia.player.bindings

import android.net.Uri

internal class OnNewMediaForwarder(
    private val receiver: Bindings
) : Function1<Uri?, Unit> {

    override fun invoke(value: Uri?) {
        receiver.onNewMedia(value)
    }
}
