/*
 * Console sink that writes to the Android log with the "[BAM-SDK]" tag, filtered by the bootstrap
 * configuration's debug switch.
 */
package com.fentatia.sdk4.internal.android.sinks

import com.jalvivik.core.logging.LogEvent
import com.jalvivik.core.logging.console.AndroidLogWriter
import com.jalvivik.core.logging.console.ConsoleLogSink
import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import javax.inject.Inject

class BamLogcatLogSink @Inject constructor(
    private val bootstrapConfiguration: BootstrapConfiguration
) : ConsoleLogSink(AndroidLogWriter("[BAM-SDK]")) {

    /**
     * Public events always pass, and every event passes when debug logging is enabled.
     */
    override fun isLoggable(logEvent: LogEvent<*>): Boolean {
        return bootstrapConfiguration.enableDebugLogging || logEvent.isPublic
    }
}
