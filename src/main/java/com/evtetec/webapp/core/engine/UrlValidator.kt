/*
 * Exposes Android's URLUtil validity check as String extensions for URL tests.
 */
package com.evtetec.webapp.core.engine

import android.webkit.URLUtil

val String.isUrl: Boolean
    get() = isValidUrl()

fun String.isValidUrl() = URLUtil.isValidUrl(this)
