/*
 * Carries the host-provided handler that the module passes to ExternalWebViewBrain for opening
 * URLs.
 */
package com.evtetec.cuento.webapp.externalwebview.injection

import com.evtetec.cuento.webapp.externalwebview.ExternalWebViewHandler

data class WebAppExternalWebViewDependencies(val webAppExternalWebViewHandler: ExternalWebViewHandler)
