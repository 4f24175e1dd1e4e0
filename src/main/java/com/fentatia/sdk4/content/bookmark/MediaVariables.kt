/*
 * Deprecated wrapper for media id strings; ContentVariables is named as its replacement.
 */
package com.fentatia.sdk4.content.bookmark

import com.jalvivik.core.annotations.android.DontObfuscate

@Deprecated("Should use ContentIds", ReplaceWith("ContentVariables"))
@DontObfuscate
data class MediaVariables(val mediaIds: List<String>)
