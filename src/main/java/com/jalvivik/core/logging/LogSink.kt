package com.jalvivik.core.logging

/**
 * Receives the [LogEvent]s a [LogDispatcher] dispatches, when [isLoggable] accepts them.
 */
abstract class LogSink {
    open fun isLoggable(logEvent: LogEvent<*>): Boolean = true

    abstract fun log(logEvent: LogEvent<*>)

    /** The set of sinks bound for a logger. */
    class Collection(sinks: List<LogSink>) : List<LogSink> by sinks
}
