/*
 * Exposes settings as a Single emitting one string-to-string map.
 */
package com.evtetec.webapp.core.repository

import io.reactivex.Single

interface SettingsRepository {
    val settings: Single<Map<String, String>>
}
