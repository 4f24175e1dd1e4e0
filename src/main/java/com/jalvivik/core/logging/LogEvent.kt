package com.jalvivik.core.logging

/**
 * One entry handed to the [LogSink]s: who logged it, what happened and its data.
 */
open class LogEvent<out T>(
    val source: Any,
    val name: String,
    val data: T? = null,
    val level: LogLevel = LogLevel.DEBUG,
    val isPublic: Boolean = false
) {
    val timestamp: Long = System.currentTimeMillis()

    override fun toString(): String = "LogEvent(source=${source.javaClass.simpleName}, name=$name, level=$level, data=$data)"
}

/**
 * A log event carrying a throwable, logged at ERROR.
 */
open class ExceptionEvent(source: Any = "SDK", name: String, val throwable: Throwable, isPublic: Boolean = false) :
    LogEvent<Throwable>(source, name, throwable, LogLevel.ERROR, isPublic)
