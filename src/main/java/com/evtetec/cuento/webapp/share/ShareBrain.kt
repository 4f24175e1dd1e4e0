/*
 * Forwards each parsed share request from the web app to the injected ShareHandler, acting as the
 * WebAppBrain for sharing.
 */
package com.evtetec.cuento.webapp.share

import com.evtetec.cuento.webapp.share.model.ShareResponse
import com.evtetec.webapp.core.engine.brains.WebAppBrain

internal class ShareBrain(
    internal val shareHandler: ShareHandler
) : WebAppBrain() {

    fun handleResponse(shareResponse: ShareResponse) {
        shareHandler.deliver(shareResponse)
    }
}
