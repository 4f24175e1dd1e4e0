/*
 * Dependency module that builds a DefaultLogger from the bootstrap configuration's debug flag,
 * attaches the provided log sinks to it, and hands that logger out under the LogDispatcher and
 * LogPublisher interfaces; sink bindings come from the included BaseLogSinkModule.
 */
package com.jalnovo.sdk.internal.core.logging

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalvivik.core.logging.DefaultLogger
import com.jalvivik.core.logging.LogDispatcher
import com.jalvivik.core.logging.LogPublisher
import com.jalvivik.core.logging.LogSink
import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.google.common.base.Optional

@Module(includes = [BaseLogSinkModule::class])
internal class BaseLoggerModule {

    @Provides
    fun logger(
        bootstrapConfiguration: BootstrapConfiguration,
        sinks: Optional<LogSink.Collection>
    ): DefaultLogger {
        // An absent Optional leaves the logger without sinks; each sink is added through the
        // logger's watch() handle.
        return DefaultLogger(bootstrapConfiguration.debugEnabled).also { logger ->
            sinks.orNull()?.forEach { logger.watch().addSink(it) }
        }
    }

    @Provides
    fun logDispatcher(logger: DefaultLogger) : LogDispatcher {
        return logger
    }

    /**
     * The publisher is the same DefaultLogger, so what is published reaches its sinks.
     */
    @Provides
    fun logPublisher(logger: DefaultLogger): LogPublisher {
        return logger
    }
}
