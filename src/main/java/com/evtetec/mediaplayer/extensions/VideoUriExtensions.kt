/*
 * A non-blank id is passed to replaceOrAddQueryParam under the vid key; a null or blank id returns
 * this Uri unchanged.
 */
package com.evtetec.mediaplayer.extensions

import android.net.Uri
import com.evtetec.extensions.replaceOrAddQueryParam

fun Uri.withVideoId(cerebroId: String?): Uri {
    return if (!cerebroId.isNullOrBlank()) {
        replaceOrAddQueryParam("vid", cerebroId)
    } else {
        this
    }
}
