package com.evtetec.log

import android.util.Log
import kotlin.reflect.KClass

/**
 * The tree planted into [TreeLogger]: writes to the Android log, tagging each entry with the
 * class that called the logger. The given [loggerClasses] (the channels and aggregates in between)
 * are skipped when the tag is taken from the stack.
 */
class LoggerClassSet(vararg loggerClasses: KClass<*>) : BaseLogger() {

    private val ignored: Set<String> =
        loggerClasses.mapTo(HashSet()) { it.java.name }.apply {
            add(LoggerClassSet::class.java.name)
            add(BaseLogger::class.java.name)
            add(TreeLogger::class.java.name)
            // LogChannel's shorthands run in its DefaultImpls, nested in LogChannel.
            add(LogChannel::class.java.name)
        }

    override fun write(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: callerTag(ignored, IGNORED_PREFIXES) ?: DEFAULT_TAG, message)
    }

    private companion object {
        const val DEFAULT_TAG = "Log"
        val IGNORED_PREFIXES = listOf("com.evtetec.log.CallerTagKt")
    }
}
