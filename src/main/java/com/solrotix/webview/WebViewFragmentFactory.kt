/*
 * Builds a WebViewFragment whose argument bundle holds each parameter under the exact keys that
 * onViewCreated and onCreateMenu read, so renaming a key on either side breaks that setting.
 */
package com.solrotix.webview

import android.os.Bundle

fun createFragment(
    url: String?,
    identityToken: String?,
    canShare: Boolean,
    identityTokenKey: String,
    showLoader: Boolean,
    overrideTitle: String?
): WebViewFragment {
    return WebViewFragment().apply {
        arguments = Bundle().apply {
            putString("argument_fragment_url", url)
            // A null token is stored as null, read back as null, and then replaced by an empty
            // string, which yields no headers.
            putString("argument_web_view_auth", identityToken)
            putString("argument_web_view_auth_key", identityTokenKey)
            putBoolean("argument_web_view_enable_share", canShare)
            putBoolean("x-argument_show_loader", showLoader)
            putString("argument_web_view_override_title", overrideTitle)
        }
    }
}
