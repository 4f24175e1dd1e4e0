/*
 * Contract the host app implements to act on a parsed share request.
 */
package com.evtetec.cuento.webapp.share

import com.evtetec.cuento.webapp.share.model.ShareResponse

interface ShareHandler {
    fun deliver(shareResponse: ShareResponse)
}
