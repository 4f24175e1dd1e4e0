package com.evtetec.webapp.cuento.analyticsomniture

import io.reactivex.Single

/**
 * Handler that resolves the given [url] into a [String] delivered through a [io.reactivex.Single]
 */
interface OmnitureHandler {
    /**
     * Called for every url the engine modifies, whatever flags the engine received.
     */
    fun resolveUrl(url: String): Single<String>
}
