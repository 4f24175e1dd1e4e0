/*
 * Bundles setup values: the Application, guid, storage location, language and an optional Single
 * that emits a country code.
 */
package com.evtetec.libmarketingprivacy.data

import android.app.Application
import io.reactivex.Single

public data class OneTrustConfiguration(
    val application: Application,
    val guid: String,
    val storageLocation: String,
    val language: String,
    val reactiveCountryCode: Single<String>?
)
