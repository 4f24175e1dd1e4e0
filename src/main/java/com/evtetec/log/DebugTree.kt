package com.evtetec.log

import kotlin.reflect.KClass
import timber.log.Timber

/**
 * Timber debug tree whose tag names the class that called the logger rather than the channel
 * classes in between: the given [loggerClasses] are skipped when the tag is taken from the stack.
 */
class DebugTree(vararg loggerClasses: KClass<*>) : Timber.DebugTree() {

    private val ignored: Set<String> =
        loggerClasses.mapTo(HashSet()) { it.java.name }.apply { add(DebugTree::class.java.name) }

    override fun createStackElementTag(element: StackTraceElement): String? =
        callerTag(ignored, IGNORED_PREFIXES) ?: super.createStackElementTag(element)

    private companion object {
        val IGNORED_PREFIXES = listOf("timber.log.", "com.evtetec.log.CallerTagKt")
    }
}
