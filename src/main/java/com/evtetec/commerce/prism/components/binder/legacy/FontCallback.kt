/*
 * Applies a font loaded through ResourcesCompat to the held TextView once retrieval succeeds; on
 * failure it only logs the reason code and leaves the current typeface.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evtetec.log.LogRouter

class FontCallback(
    val textView: TextView,
) : ResourcesCompat.FontCallback() {
    override fun onFontRetrieved(typeface: Typeface) {
        textView.typeface = typeface
    }

    override fun onFontRetrievalFailed(reason: Int) {
        LogRouter.firstChannel.log("Failed to retrieve font: {$reason}")
    }
}
