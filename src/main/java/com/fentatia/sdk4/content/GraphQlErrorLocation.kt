/*
 * Immutable pair of a line number and a column number.
 */
package com.fentatia.sdk4.content

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class GraphQlErrorLocation(val line: Int, val column: Int)
