package com.solrotix.webview.darkmode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dark mode configuration class
 * @property enableWebViewStrategy Enable or disable the internal dark mode strategy
 * @property darkModeQueryParams Query params to send to web content to allow site to support dark mode
 */
@Parcelize
data class DarkModeConfiguration(
    val enableWebViewStrategy: Boolean,
    val darkModeQueryParams: Map<String, String> = mapOf()
) : Parcelable
