package com.jalnovo.sdk.session

/**
 * Where the session info updater keeps the session and feature flags it last read; the last
 * stored data stays readable as offline fallback after the session is cleared.
 */
interface SessionInfoStorage {
    fun load(): CachedSessionData?

    fun save(data: CachedSessionData)

    fun clearSession()

    fun getOfflineFallbackData(): OfflineFallbackData?
}

/**
 * Keeps the session data in memory for the life of the process.
 */
class DefaultSessionInfoStorage : SessionInfoStorage {
    @Volatile
    private var data: CachedSessionData? = null

    @Volatile
    private var offlineFallbackData: OfflineFallbackData? = null

    override fun load(): CachedSessionData? = data

    override fun save(data: CachedSessionData) {
        this.data = data
        offlineFallbackData = OfflineFallbackData(data.session, data.featureFlags)
    }

    override fun clearSession() {
        data = null
    }

    override fun getOfflineFallbackData(): OfflineFallbackData? = offlineFallbackData
}
