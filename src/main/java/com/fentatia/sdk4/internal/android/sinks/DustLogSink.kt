/*
 * Log sink that forwards DustEvent payloads at INFO, WARN or ERROR level to the EventBuffer bound
 * under the @DustBuffer qualifier, which is resolved lazily.
 */
package com.fentatia.sdk4.internal.android.sinks

import com.jalvivik.core.logging.LogEvent
import com.jalvivik.core.logging.LogLevel
import com.jalvivik.core.logging.LogSink
import com.jalnovo.sdk.internal.annotations.SdkScope
import com.fentatia.sdk4.internal.networking.converters.annotations.DustBuffer
import com.jalnovo.sdk.internal.telemetry.EventBuffer
import com.jalnovo.sdk.internal.telemetry.dust.DustEvent
import com.fentatia.shadow.dagger.Lazy
import javax.inject.Inject

@SdkScope
class DustLogSink @Inject constructor(
    @DustBuffer private val telemetryManager: Lazy<EventBuffer>
) : LogSink() {

    /**
     * Both the payload type and the level must match, so a DEBUG DustEvent is dropped.
     */
    override fun isLoggable(logEvent: LogEvent<*>): Boolean {
        return (logEvent.data is DustEvent) && arrayOf(
            LogLevel.INFO,
            LogLevel.ERROR,
            LogLevel.WARN
        ).contains(logEvent.level)
    }

    override fun log(logEvent: LogEvent<*>) {
        // The cast holds because isLoggable admitted only DustEvent data; get() resolves the
        // buffer on first use.
        telemetryManager.get().postEvent(logEvent.data as DustEvent, false)
    }
}
