/*
 * Maps null, empty or whitespace-only strings to "unspecified"; other strings are returned
 * unchanged.
 */
package com.evtetec.tournamentchallenge.injection

internal fun String?.unspecifiedIfBlank(): String = when {
    isNullOrBlank() -> "unspecified"
    else -> this
}

internal fun orUnspecified(value: String?): String = value.unspecifiedIfBlank()
