/*
 * Wraps a list of content id strings in an immutable value.
 */
package com.fentatia.sdk4.content.bookmark

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class ContentVariables(val contentIds: List<String>)
