/*
 * Carries the handler that the module passes into AuthTveBrain.
 */
package com.evtetec.cuento.webapp.auth.tve.injection

import com.evtetec.cuento.webapp.auth.tve.TveAuthHandler

data class WebAppAuthTveDependencies(
    val webAppAuthTveHandler: TveAuthHandler,
)
