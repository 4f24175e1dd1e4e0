package com.jalvivik.core.logging

/**
 * Severity of a [LogEvent], lowest first.
 */
enum class LogLevel {
    TRACE, DEBUG, INFO, WARN, ERROR
}
