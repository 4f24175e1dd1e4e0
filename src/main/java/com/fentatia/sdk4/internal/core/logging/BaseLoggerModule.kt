/*
 * Dagger module that builds one SDK-scoped DefaultLogger, with debug output taken from the
 * bootstrap configuration, and exposes that same instance as both LogPublisher and LogDispatcher.
 * Log sinks arrive from the included sink module as an Optional collection, and each one present
 * is attached before the logger is handed out.
 */
package com.fentatia.sdk4.internal.core.logging

import com.jalvivik.core.logging.DefaultLogger
import com.jalvivik.core.logging.LogDispatcher
import com.jalvivik.core.logging.LogPublisher
import com.jalvivik.core.logging.LogSink
import com.jalnovo.sdk.internal.annotations.SdkScope
import com.jalnovo.sdk.internal.core.logging.BaseLogSinkModule
import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.google.common.base.Optional

@Module(includes = [BaseLogSinkModule::class])
internal class BaseLoggerModule {

    @SdkScope
    @Provides
    fun logger(bootstrapConfiguration: BootstrapConfiguration, sinks: Optional<LogSink.Collection>): DefaultLogger = DefaultLogger(bootstrapConfiguration.debugEnabled)
            .also { defaultLogger ->
                sinks.orNull()?.forEach { sink ->
                    defaultLogger.watch().addSink(sink)
                }
            }

    @SdkScope
    @Provides
    fun logPublisher(logger: DefaultLogger): LogPublisher = logger

    @SdkScope
    @Provides
    fun logDispatcher(logger: DefaultLogger): LogDispatcher = logger

}
