// Stand-in for the OneID sign-in SDK's lightbox web view (com.evtetec.id.android.lightbox.LightboxWebView), not served:
// keeps the state the workers set (version, ready, bundle loaded, starter page) so a run can read it back.
package com.evtetec.id.android.lightbox

import android.content.Context
import java.io.File

class LightboxWebView(val context: Context) {
    @Volatile
    var lightboxReady: Boolean = false
    @Volatile
    var bundleLoaded: Boolean = false
        private set
    @Volatile
    var version: String? = null
        private set
    @Volatile
    var starterPageSet: Boolean = false
        private set

    fun useVersion(version: String) {
        this.version = version
    }

    /** Loads the downloaded bundle; the lightbox is ready once a bundle is loaded. */
    fun loadBundle(context: Context) {
        val bundle = File(context.filesDir, "oneid/bundle.js")
        bundleLoaded = bundle.exists()
        lightboxReady = bundleLoaded
        if (lightboxReady) setStarterPage()
    }

    fun setStarterPage() {
        starterPageSet = true
    }
}
