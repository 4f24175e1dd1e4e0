package com.jalvivik.core.logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Dispatches each event to every sink that accepts it. With [debugEnabled] off, TRACE and DEBUG
 * events are dropped.
 */
open class DefaultLogger(private val debugEnabled: Boolean = false) : LogDispatcher, LogPublisher {
    private val sinks = CopyOnWriteArrayList<LogSink>()

    fun watch(): LogPublisher = this

    override fun addSink(sink: LogSink) {
        sinks.addIfAbsent(sink)
    }

    override fun removeSink(sink: LogSink) {
        sinks.remove(sink)
    }

    override fun dispatch(event: LogEvent<*>) {
        if (!debugEnabled && !event.isPublic && event.level < LogLevel.INFO) return
        sinks.forEach { sink ->
            if (sink.isLoggable(event)) sink.log(event)
        }
    }
}
