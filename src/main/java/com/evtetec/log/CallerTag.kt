package com.evtetec.log

import android.os.Build
import java.util.regex.Pattern

private const val MAX_TAG_LENGTH = 23

private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

/**
 * Tag for the code that made the log call: the simple name of the first class on the current
 * stack that is not part of the logging machinery, i.e. not one of [ignored] (or a class nested
 * in one of them) and not under one of [ignoredPrefixes].
 */
internal fun callerTag(ignored: Set<String>, ignoredPrefixes: List<String>): String? {
    val element = Throwable().stackTrace.firstOrNull { element ->
        val className = element.className
        val outerName = className.substringBefore('$')
        className !in ignored && outerName !in ignored &&
            ignoredPrefixes.none { className.startsWith(it) }
    } ?: return null
    var tag = element.className.substringAfterLast('.')
    val matcher = ANONYMOUS_CLASS.matcher(tag)
    if (matcher.find()) {
        tag = matcher.replaceAll("")
    }
    // Before API 26 the tag length is limited.
    return if (tag.length <= MAX_TAG_LENGTH || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tag else tag.substring(0, MAX_TAG_LENGTH)
}
