// Stand-in for the OneID sign-in SDK's bundle downloader (com.evtetec.id.android.bundler.Bundler), not served: downloads the
// lightbox bundle of a version into the app's files and says whether it differs from the one already kept.
package com.evtetec.id.android.bundler

import android.content.Context
import com.evtetec.id.android.httpGet
import java.io.File

class Bundler {

    interface Listener {
        fun onComplete(isNew: Boolean)
        fun onFailure()
    }

    fun bundleFile(context: Context): File = File(context.filesDir, "oneid/bundle.js")

    fun initialize(context: Context, useVersion: String, bundlerUrl: String, listener: Listener) {
        val body = try {
            httpGet(bundlerUrl.replace("{version}", useVersion))
        } catch (e: Exception) {
            listener.onFailure()
            return
        }
        val file = bundleFile(context)
        val isNew = !file.exists() || file.readText() != body
        if (isNew) {
            file.parentFile?.mkdirs()
            file.writeText(body)
        }
        listener.onComplete(isNew)
    }
}
