/*
 * Creates a WebViewFragment with its settings in an arguments Bundle and exposes the argument keys
 * and fragment tag as public constants. Unlike the activity intent builder, it substitutes no
 * defaults: a null url, token or title is stored as null, and tokenKey must be supplied.
 */
package com.solrotix.webview

import android.os.Bundle

import com.solrotix.webview.darkmode.DarkModeConfiguration

const val ARGUMENT_WEB_VIEW_URL = "argument_fragment_url"
const val ARGUMENT_WEB_VIEW_AUTH = "argument_web_view_auth"
const val ARGUMENT_WEB_VIEW_AUTH_KEY = "argument_web_view_auth_key"
const val ARGUMENT_WEB_VIEW_ENABLE_SHARE = "argument_web_view_enable_share"
const val ARGUMENT_WEB_VIEW_DARK_MODE = "x-argument_web_view_dark_mode"
const val ARGUMENT_SHOW_LOADER = "x-argument_show_loader"
const val TAG_WEB_VIEW_FRAG = "webViewFragment"
const val ARGUMENT_WEB_VIEW_OVERRIDE_TITLE = "argument_web_view_override_title"
/**
 * createIntentWebViewActivity also uses this as its fallback when no identity token key is given.
 */
const val DEFAULT_AUTHORIZATION_TOKEN_KEY = "x-identity-token"
fun createWebViewFragment(
    url: String?,
    token: String? = null,
    enableShare: Boolean = true,
    tokenKey: String,
    darkModeConfiguration: DarkModeConfiguration = DarkModeConfiguration(false),
    showLoader: Boolean = false,
    overrideTitle: String? = null
): WebViewFragment {
    return WebViewFragment().apply {
        arguments = Bundle().apply {
            putString(ARGUMENT_WEB_VIEW_URL, url)
            // token defaults to null, in which case this key is stored with a null value.
            putString(ARGUMENT_WEB_VIEW_AUTH, token)
            putString(ARGUMENT_WEB_VIEW_AUTH_KEY, tokenKey)
            putBoolean(ARGUMENT_WEB_VIEW_ENABLE_SHARE, enableShare)
            // Stored as a Parcelable, matching the type the activity Intent carries for dark mode.
            putParcelable(ARGUMENT_WEB_VIEW_DARK_MODE, darkModeConfiguration)
            putBoolean(ARGUMENT_SHOW_LOADER, showLoader)
            putString(ARGUMENT_WEB_VIEW_OVERRIDE_TITLE, overrideTitle)
        }
    }
}
