package com.solrotix.webview

import android.content.Context
import android.content.Intent

fun createIntent(
    context: Context,
    url: String,
    enableShare: Boolean = true,
    enableIdentityToken: Boolean = false,
    identityTokenKey: String? = null,
    identityTokenFormatter: String? = null,
    showLoader: Boolean = false,
    overrideTitle: String? = null
): Intent {
    return Intent(context, WebViewActivity::class.java).apply {
        putExtra("argument_activity_url", url)
        putExtra("argument_activity_enable_share", enableShare)
        putExtra("argument_activity_enable_identity_token", enableIdentityToken)
        // Null or empty key and formatter fall back to "x-identity-token" and "%s", so these
        // extras are never empty.
        putExtra(
            "argument_activity_identity_token_key",
            identityTokenKey.takeIf { !it.isNullOrEmpty() } ?: "x-identity-token"
        )
        putExtra(
            "argument_activity_identity_token_formatter",
            identityTokenFormatter.takeIf { !it.isNullOrEmpty() }
                ?: "%s"
        )
        putExtra("argument_activity_show_loader", showLoader)
        putExtra("argument_activity_override_title", overrideTitle)
    }
}
