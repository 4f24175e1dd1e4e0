/*
 * Builds the Intent that opens WebViewActivity, packing the URL, share, loader, title, dark-mode
 * and identity-token settings as extras under file-private keys. A null or empty token key or
 * formatter is replaced by a default before storing, so those two extras are never empty.
 */
package com.solrotix.webview

import android.content.Context
import android.content.Intent

import com.solrotix.webview.darkmode.DarkModeConfiguration

/**
 * These extra names are private to this file, so any reader of the Intent must repeat the same
 * strings.
 */
private const val ARGUMENT_WEB_VIEW_ACTIVITY_URL = "argument_activity_url"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_ENABLE_SHARE = "argument_activity_enable_share"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_SHOW_LOADER = "argument_activity_show_loader"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_IDENTITY_TOKEN_KEY = "argument_activity_identity_token_key"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_ENABLE_IDENTITY_TOKEN = "argument_activity_enable_identity_token"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_IDENTITY_TOKEN_FORMATTER = "argument_activity_identity_token_formatter"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_DARK_MODE = "argument_activity_dark_mode"
private const val ARGUMENT_WEB_VIEW_ACTIVITY_OVERRIDE_TITLE = "argument_activity_override_title"
/**
 * A bare %s format string, which String.format would fill with the token unchanged.
 */
private const val DEFAULT_TOKEN_FORMATTER = "%s"

fun createIntentWebViewActivity(
    context: Context,
    url: String,
    enableShare: Boolean = true,
    enableIdentityToken: Boolean = false,
    identityTokenKey: String? = null,
    tokenFormatter: String? = null,
    darkModeConfiguration: DarkModeConfiguration = DarkModeConfiguration(false),
    showLoader: Boolean = false,
    overrideTitle: String? = null
): Intent {
    return Intent(context, WebViewActivity::class.java).apply {
        putExtra(ARGUMENT_WEB_VIEW_ACTIVITY_URL, url)
        putExtra(ARGUMENT_WEB_VIEW_ACTIVITY_ENABLE_SHARE, enableShare)
        putExtra(ARGUMENT_WEB_VIEW_ACTIVITY_ENABLE_IDENTITY_TOKEN, enableIdentityToken)
        // A null or empty key falls back to DEFAULT_AUTHORIZATION_TOKEN_KEY from the fragment
        // file; for example, "" becomes x-identity-token.
        putExtra(
            ARGUMENT_WEB_VIEW_ACTIVITY_IDENTITY_TOKEN_KEY,
            if (identityTokenKey.isNullOrEmpty()) DEFAULT_AUTHORIZATION_TOKEN_KEY else identityTokenKey
        )
        putExtra(
            ARGUMENT_WEB_VIEW_ACTIVITY_IDENTITY_TOKEN_FORMATTER,
            if (tokenFormatter.isNullOrEmpty()) DEFAULT_TOKEN_FORMATTER else tokenFormatter
        )
        // Stored through the Parcelable putExtra overload, the same type the fragment puts in its
        // Bundle.
        putExtra(ARGUMENT_WEB_VIEW_ACTIVITY_DARK_MODE, darkModeConfiguration)
        putExtra(ARGUMENT_WEB_VIEW_ACTIVITY_SHOW_LOADER, showLoader)
        // overrideTitle may be null, in which case the extra is present with a null value.
        putExtra(ARGUMENT_WEB_VIEW_ACTIVITY_OVERRIDE_TITLE, overrideTitle)
    }
}
