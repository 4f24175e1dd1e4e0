package com.jalvivik.core.logging

/**
 * Sends log events to whatever sinks are watching.
 */
interface LogDispatcher {
    fun dispatch(event: LogEvent<*>)

    fun <T> log(source: Any, name: String, data: T? = null, level: LogLevel = LogLevel.DEBUG, isPublic: Boolean = false) {
        dispatch(LogEvent(source, name, data, level, isPublic))
    }
}

/**
 * Lets sinks be added to and removed from a logger.
 */
interface LogPublisher {
    fun addSink(sink: LogSink)
    fun removeSink(sink: LogSink)
}
