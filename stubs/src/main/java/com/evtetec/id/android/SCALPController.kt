// Stand-in for the OneID sign-in SDK's site-configuration loader (com.evtetec.id.android.SCALPController), not served:
// fetches the site configuration JSON ({"useVersion": …, "bundlerURL": …}) from the configured URL, in a setting.
package com.evtetec.id.android

import android.content.Context
import android.net.Uri
import org.json.JSONObject

class SCALPController(var siteConfigUrl: String? = null) {

    interface LoadListener {
        fun configLoadComplete(useVersion: String, bundlerURL: String)
        fun configLoadError(error: String)
    }

    /** Loads the configuration for the guest's age band (added as a query parameter when known). */
    fun load(context: Context, ageBand: String?, listener: LoadListener) {
        val base = siteConfigUrl
        if (base.isNullOrBlank()) {
            listener.configLoadError("No site configuration URL set")
            return
        }
        val url = if (ageBand == null) base else Uri.parse(base).buildUpon().appendQueryParameter("ageBand", ageBand).build().toString()
        val json = try {
            JSONObject(httpGet(url))
        } catch (e: Exception) {
            listener.configLoadError(e.message ?: e.javaClass.name)
            return
        }
        val useVersion = json.optString("useVersion")
        val bundlerURL = json.optString("bundlerURL")
        if (useVersion.isEmpty() || bundlerURL.isEmpty()) {
            listener.configLoadError("Site configuration lacks useVersion or bundlerURL")
        } else {
            listener.configLoadComplete(useVersion, bundlerURL)
        }
    }
}
