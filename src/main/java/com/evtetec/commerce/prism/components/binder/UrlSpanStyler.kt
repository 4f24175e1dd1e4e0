/*
 * Restyles the links already present in a TextView's text. Each URLSpan gets a matching span for
 * the same URL that draws without an underline and in the commerce link color.
 */
package com.evtetec.commerce.prism.components.binder

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtetec.libCommerce.R

fun applyLinkStyle(view: TextView) {
    view.styleLinks()
}

private fun TextView.styleLinks() {
    val spanned = SpannableString(text)
    val annotationSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java).toList()
    annotationSpans.forEach {
        // The new span covers the same range with no flags. The original URLSpan is not removed,
        // and both remain on the text.
        spanned.setSpan(object: URLSpan(it.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.commerce_link_color)
            }
        }, spanned.getSpanStart(it), spanned.getSpanEnd(it), 0)
    }
    // The copy replaces the view's text so the added spans take effect.
    text = spanned
}
