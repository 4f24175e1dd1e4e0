/*
 * Keeps the stream config resolved from the device profile and the current rules, resolving again
 * on each rules assignment. A session config, when set, takes precedence.
 */
package com.fentatia.player.stream.config

import javax.inject.Inject
import timber.log.Timber

class StreamConfigStore @Inject constructor(deviceProfile: DeviceProfile) {
    private val streamConfigResolver: StreamConfigResolver
    var baseStreamConfig: StreamConfig
        private set
    var sessionStreamConfig: StreamConfig? = null

    var rules: List<Map<String, Any>> = emptyList()
        set(value) {
            field = value
            Timber.v("Building StreamConfig with rules $value")
            // Each assignment rebuilds the base config from a fresh StreamConfig.
            baseStreamConfig = resolveStreamConfig()
        }

    private fun resolveStreamConfig(): StreamConfig {
        return streamConfigResolver.resolve(rules)
    }

    fun streamConfig(): StreamConfig {
        return sessionStreamConfig ?: baseStreamConfig
    }

    init {
        streamConfigResolver = StreamConfigResolver(deviceProfile)
        // Resolves the empty default rules, so a base config exists before any rules are set.
        baseStreamConfig = resolveStreamConfig()
    }
}
