package com.evtetec.webapp.core.lifecycle

import com.evtetec.webapp.core.WebAppGateway
import io.reactivex.Single

class WebAppLifetime(
    private val webAppGateway: WebAppGateway,
    private val currentTimeMillis: () -> Long = { System.currentTimeMillis() }
) {

    // Zero marks a reset entry that refreshLastSeen will not overwrite; an absent entry means
    // never recorded.
    private val lastSeenByWebAppId: MutableMap<String, Long> = mutableMapOf()

    /**
     * Indicates whether a given [WebApp] should stay alive; `false` if it isn't found
     */
    fun keepAlive(webAppId: String): Single<Boolean> =
        webAppGateway
            .webAppFromId(webAppId)
            .map { it.keepAlive }
            .switchIfEmpty(Single.just(false))

    /**
     * Sets the given [WebApp] to have 'never been seen'
     */
    fun resetLastSeen(webAppId: String) {
        lastSeenByWebAppId[webAppId] = 0L
    }

    /**
     * Records the current time as last seen, unless the [WebApp] has been reset
     */
    fun refreshLastSeen(webAppId: String) {
        // Only reset entries are skipped; an id with no entry also gets the current time, since
        // null != 0L.
        if (lastSeenByWebAppId[webAppId] != 0L)
            lastSeenByWebAppId[webAppId] = currentTimeMillis()
    }

    /**
     * Records the time a [WebApp] was last seen for future staleness checks
     */
    fun recordLastSeen(webAppId: String) {
        lastSeenByWebAppId[webAppId] = currentTimeMillis()
    }

    /**
     * Indicates whether a [WebApp] has exceeded its maximum lifetime since it was last seen; `true` if it isn't found
     */
    fun stale(webAppId: String): Single<Boolean> =
        webAppGateway
            .webAppFromId(webAppId)
            .map {
                val lastSeen = lastSeenByWebAppId[webAppId]
                // Minutes to milliseconds, e.g. 30 minutes gives 1,800,000 ms.
                val maxLifetime = (it.maxLifetimeMinutes * 60000L).toFloat()

                // A never-recorded id is not stale; a reset (zero) entry counts as stale because
                // the elapsed time is the whole clock value.
                lastSeen != null && (currentTimeMillis() - lastSeen).toFloat() > maxLifetime
            }
            .switchIfEmpty(Single.just(true))
}
