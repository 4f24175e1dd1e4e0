/*
 * Adds a fixed _adblock=true query pair to a non-empty URL string when the entitlements string is
 * not blank, and wraps a View in a ScrollObservable.
 */
package com.solrotix.articleviewer.view

import android.net.Uri
import android.view.View
import com.evtetec.extensions.appendQueryParameters
import io.reactivex.Observable

fun String.withAdblockParam(adParams: String) = appendAdblockParam(adParams)

fun String.appendAdblockParam(entitlements: String) =
    if (isNotEmpty() && !entitlements.isBlank()) {
        Uri.parse(this)
            .buildUpon()
            .appendQueryParameters(
                mapOf("_adblock" to "true")
            )
            .build()
            .toString()
    } else this

fun View.viewClicks(): Observable<ScrollObservable.ScrollEvent> = ScrollObservable(this)
