package com.evtetec.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Base Logger class, handles nuance of logging tags, formatting messages, concatenating
 * stack traces, and provides basic public logging interface for use.
 *
 */

abstract class BaseLogger {

    /**
     * Tag is held per thread and is used by the next log call on that thread only.
     */
    private val explicitTag: ThreadLocal<String> = ThreadLocal<String>()


    open fun verbose(message: String?, vararg args: Any?) {
        log(
            Log.VERBOSE,
            null,
            message,
            args
        )
    }

    /**
     * No message is passed, so the stack trace becomes the whole message.
     */
    open fun verboseThrowable(t: Throwable?) {
        log(
            Log.VERBOSE,
            t,
            null
        )
    }

    open fun verboseWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(
            Log.VERBOSE,
            t,
            message,
            args
        )
    }


    open fun debug(message: String?, vararg args: Any?) {
        log(
            Log.DEBUG,
            null,
            message,
            args
        )
    }

    open fun debugThrowable(t: Throwable?) {
        log(
            Log.DEBUG,
            t,
            null
        )
    }

    open fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(
            Log.DEBUG,
            t,
            message,
            args
        )
    }


    open fun info(message: String?, vararg args: Any?) {
        log(
            Log.INFO,
            null,
            message,
            args
        )
    }

    open fun infoThrowable(t: Throwable?) {
        log(
            Log.INFO,
            t,
            null
        )
    }

    open fun infoWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(
            Log.INFO,
            t,
            message,
            args
        )
    }


    open fun warn(message: String?, vararg args: Any?) {
        log(
            Log.WARN,
            null,
            message,
            args
        )
    }

    open fun warnThrowable(t: Throwable?) {
        log(
            Log.WARN,
            t,
            null
        )
    }

    open fun warnWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(
            Log.WARN,
            t,
            message,
            args
        )
    }


    open fun error(message: String?, vararg args: Any?) {
        log(
            Log.ERROR,
            null,
            message,
            args
        )
    }

    open fun errorThrowable(t: Throwable?) {
        log(
            Log.ERROR,
            t,
            null
        )
    }

    open fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
        log(
            Log.ERROR,
            t,
            message,
            args
        )
    }

    // region additional
    protected open fun isLoggable(tag: String?, priority: Int): Boolean {
        return true
    }

    /**
     * log message or stack trace given args and tag
     */
    private fun log(priority: Int, t: Throwable?, messageArg: String?, args: Array<out Any?>? = null) {
        val tag = consumeTag()

        // The tag is consumed before this check, so a tag set for a filtered-out call is still
        // cleared.
        if (!isLoggable(tag, priority)) return

        // allocate logMessage with up to messageArg and tack on throwable available
        val message: String = if (messageArg.isNullOrEmpty()) {
            // With neither a message nor a throwable, nothing is written.
            t?.let { getStackTraceString(it) } ?: return
        } else {
            var logMessage: String = messageArg
            // Formatting runs only when args are given, so a message containing a literal '%' and
            // no args is never passed to String.format.
            if (!args.isNullOrEmpty()) {
                logMessage = applyFormatArgs(logMessage, args)
            }
            if (t != null) {
                // The stack trace goes on its own line below the formatted message.
                logMessage += "\n" + getStackTraceString(t)
            }
            logMessage
        }

        write(priority, tag, message, t)
    }

    /**
     * write message to log, given passed in tag, message, and throwable (for stack trace)
     */
    abstract protected fun write(priority: Int, tag: String?, message: String, t: Throwable?)

    /**
     * get stack trace string from throwable, used as message if message is empty, appended otherwise
     */
    private fun getStackTraceString(t: Throwable): String {
        // 256 is only the starting capacity; the writer grows for longer traces.
        val sw = StringWriter(256)
        val pw = PrintWriter(sw, false)
        t.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }
    // endregion

    // region formatting
    protected open fun consumeTag(): String? {
        // Removed after reading so an explicit tag never leaks into later calls on the same
        // thread.
        val tag = explicitTag.get()

        if (tag != null) {
            explicitTag.remove()
        }

        return tag
    }

    /**
     * apply format args to message passed in
     *
     * NOTE: This allows the developer to override to make their own message formatting decisions
     * (i.e. Timber, parameterized printf, etc. etc. etc. etc. ).
     *
     * WARNING: Assumes non-null message and args - will crash if null passed in
     *
     */
    protected open fun applyFormatArgs(messageFormat: String, formatArgs: Array<out Any?>): String {
        // String.format throws IllegalFormatException when the format and args do not match, and
        // uses the default locale.
        return String.format(messageFormat, *formatArgs)
    }
    // endregion
}
