/*
 * Pairs optional data of type T with errors, which default to empty.
 */
package com.fentatia.sdk4.content

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class GraphQlResponse<T>(
    val data: T? = null,
    val errors: List<GraphQlError> = emptyList()
)
