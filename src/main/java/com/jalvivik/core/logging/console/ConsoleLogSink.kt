package com.jalvivik.core.logging.console

import android.util.Log
import com.jalvivik.core.logging.LogEvent
import com.jalvivik.core.logging.LogLevel
import com.jalvivik.core.logging.LogSink

/**
 * Writes a line of text for one log level.
 */
interface LogWriter {
    fun write(level: LogLevel, message: String)
}

/**
 * Writes to logcat under [tag].
 */
class AndroidLogWriter(private val tag: String) : LogWriter {
    override fun write(level: LogLevel, message: String) {
        when (level) {
            LogLevel.TRACE -> Log.v(tag, message)
            LogLevel.DEBUG -> Log.d(tag, message)
            LogLevel.INFO -> Log.i(tag, message)
            LogLevel.WARN -> Log.w(tag, message)
            LogLevel.ERROR -> Log.e(tag, message)
        }
    }
}

/**
 * A sink writing each event as text through [writer].
 */
open class ConsoleLogSink(private val writer: LogWriter) : LogSink() {
    override fun log(logEvent: LogEvent<*>) {
        writer.write(logEvent.level, "${logEvent.source.javaClass.simpleName}: ${logEvent.name} ${logEvent.data ?: ""}")
    }
}
