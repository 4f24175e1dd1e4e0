/*
 * Provides a Uri extension that sets the vid query parameter to a given id; a null, empty or blank
 * id returns the same Uri.
 */
package com.evtetec.gam

import android.net.Uri
import com.evtetec.extensions.replaceOrAddQueryParam

private const val KEY_IS_AD_SKIPPABLE = "isAdSkippable"
private const val DEFAULT_AD_TIME = 0
private const val DEFAULT_SKIP_TIME_OFFSET = 0.0

fun Uri.replaceVidWithCerebroId(cerebroId: String?): Uri {
    return when {
        !cerebroId.isNullOrBlank() -> replaceOrAddQueryParam(key = "vid", value = cerebroId)
        else -> this
    }
}
