/*
 * Carries the host-supplied ShareHandler into the share module's wiring.
 */
package com.evtetec.cuento.webapp.share.injection

import com.evtetec.cuento.webapp.share.ShareHandler

data class WebAppShareDependencies(
        val webAppShareHandler: ShareHandler
)
