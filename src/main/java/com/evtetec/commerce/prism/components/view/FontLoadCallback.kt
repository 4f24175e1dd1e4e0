/*
 * Receives the result of an asynchronous font load: a retrieved typeface is set on the given
 * TextView, while a failure is only logged with its reason code and leaves the typeface unchanged.
 */
package com.evtetec.commerce.prism.components.view

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evtetec.log.LogRouter

class FontLoadCallback(private val textView: TextView) : ResourcesCompat.FontCallback() {

    override fun onFontRetrievalFailed(reason: Int) {
        LogRouter.firstChannel.log("Failed to retrieve font: {$reason}")
    }

    override fun onFontRetrieved(typeface: Typeface) {
        textView.typeface = typeface
    }
}
