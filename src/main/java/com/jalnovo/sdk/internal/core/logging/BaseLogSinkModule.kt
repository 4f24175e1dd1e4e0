package com.jalnovo.sdk.internal.core.logging

import com.fentatia.shadow.dagger.BindsOptionalOf
import com.fentatia.shadow.dagger.Module
import com.jalvivik.core.logging.LogSink

/**
 * Makes the log sinks optional: BaseLoggerModule's logger gets them when a component binds a
 * LogSink.Collection, and none otherwise.
 */
@Module
internal interface BaseLogSinkModule {
    @BindsOptionalOf
    fun sinks(): LogSink.Collection
}
