/*
 * Shared string literals; only the first two are visible outside this module.
 */
package com.evtetec.core

const val EMPTY_STRING = ""
const val WHITESPACE = " "
internal const val NEW_LINE = "\n"
internal const val HTTP = "http"
internal const val COLON_SLASH = "://"
internal const val LOWER_CASE_NULL_VALUE = "null"
