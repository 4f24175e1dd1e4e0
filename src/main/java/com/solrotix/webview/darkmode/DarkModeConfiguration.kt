package com.solrotix.webview.darkmode

import android.net.Uri
import android.os.Parcelable
import com.evtetec.extensions.toUriWithParams
import kotlinx.parcelize.Parcelize

/**
 * Dark mode configuration class
 * @property enableWebViewStrategy Enable or disable the internal dark mode strategy
 * @property darkModeQueryParams Query params to send to web content to allow site to support dark mode
 */
@Parcelize
data class DarkModeConfiguration(
    val enableWebViewStrategy: Boolean = false,
    val darkModeQueryParams: Map<String, String> = mapOf()
) : Parcelable {
    /** The url with the dark-mode query params added (a null url stays null). */
    fun toDarkModeUrl(url: String?): String? = url?.let { Uri.parse(it).toUriWithParams(darkModeQueryParams).toString() }
}
