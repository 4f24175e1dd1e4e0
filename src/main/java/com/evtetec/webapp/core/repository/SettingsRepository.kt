package com.evtetec.webapp.core.repository

import io.reactivex.Single

/**
 * Exposes settings as one key-value map, emitted once per subscription.
 */
internal interface SettingsRepository {
    val settings: Single<Map<String, String>>
}
