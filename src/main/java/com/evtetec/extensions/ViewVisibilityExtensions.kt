package com.evtetec.extensions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Makes this view VISIBLE.
 */
fun View.show() = setVisible()

/**
 * Makes this view GONE: hidden and taking no layout space.
 */
fun View.gone() = setGone()

/**
 * Makes this view INVISIBLE: hidden but still taking its layout space.
 */
fun View.hide() = setInvisible()

/**
 * Shows this view if [show] is true, otherwise makes it INVISIBLE.
 */
fun View.showOrHide(show: Boolean) = showOrInvisible(show)

/**
 * Sets [newText] and shows the view; null or blank text hides it (GONE).
 */
fun TextView.updateTextOrGone(newText: CharSequence?) = setTextAndShow(newText)

/**
 * A null or blank [url] makes the image INVISIBLE; otherwise the view is shown and [load] runs.
 */
fun ImageView.loadImageOrInvisible(url: String?, load: ImageView.() -> Unit) {
    if (url.isNullOrBlank()) {
        setInvisible()
    } else {
        setVisible()
        load()
    }
}

/**
 * Sets the label that accessibility services read for this view's click action.
 */
fun View.setAccessibilityLabel(label: CharSequence) {
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, label, null)
}
