package com.evtetec.extension

// region class name without its package prefix

fun <T> Class<T>.simpleName() =
    name.drop(`package`.name.run {
        // An empty package drops nothing; otherwise the dot goes too, so "a.b.C" becomes "C".
        takeIf(String::isNotEmpty)?.let { length + 1 } ?: 0
    })

fun Any.simpleName() = javaClass.simpleName()
// endregion
