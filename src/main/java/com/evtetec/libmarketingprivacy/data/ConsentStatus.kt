/*
 * Holds one ConsentStatusPreference for each consent category, plus an optional script string for
 * a WebView.
 */
package com.evtetec.libmarketingprivacy.data

import com.evtetec.model.core.ConsentStatusPreference

/**
 * The script string is nullable, and the defaults object leaves it null.
 */
public data class ConsentStatus(
    val strictlyNecessary: ConsentStatusPreference,
    val performance: ConsentStatusPreference,
    val functional: ConsentStatusPreference,
    val targeting: ConsentStatusPreference,
    val socialMedia: ConsentStatusPreference,
    val saleOfPersonalData: ConsentStatusPreference,
    val consentJsForWebView: String?
)
