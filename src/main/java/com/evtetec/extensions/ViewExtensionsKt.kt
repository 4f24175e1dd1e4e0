package com.evtetec.extensions

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.evtetec.common.ScreenSize
import com.evtetec.widget.expandabletext.ExpandableTextView
import com.evtetec.widget.styleabletext.StylingInfo
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Default unit for throttledClicks, so its 500 default means half a second.
 */
private val defaultTimeUnit = TimeUnit.MILLISECONDS

/**
 * Returns a [Observable] that emits with unit when the view emits a click event,
 * keeping only the first emission within each [time] window.
 */
fun View.throttledClicks(
    time: Long = 500L,
    timeUnit: TimeUnit = defaultTimeUnit
): Observable<Unit> =
    clicks()
        .throttleFirst(time, timeUnit)

/**
 * Measured sizes are zero until the view has gone through a measure pass.
 */
fun View.getMeasuredSize(): ScreenSize {
    return ScreenSize(width = measuredWidth, height = measuredHeight)
}


/**
 * Extension function to get the visibility of the View
 * True if View.visibility == VISIBLE

 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * Extension function to set View and it's value visibility to GONE
 * Should be used instead of View.visibility = View.GONE

 */
fun View.setGone() {
    this.visibility = View.GONE
}

/**
 * Extension function to set View and it's value visibility to INVISIBLE
 * This makes it so the View and it's contents will not appear but will
 * still take up space where it would have been.
 * Should be used instead of View.visibility = View.INVISIBLE
 */
fun View.setInvisible(){
    this.visibility = View.INVISIBLE
}

/**
 * The default contentDesc is read once, at call time, so later changes to contentDescription are
 * not picked up. The delegate replaces any delegate already set on the view.
 */
fun View.setAccessibilityRole(
    role: String,
    contentDesc: CharSequence? = this.contentDescription
) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.roleDescription = role
            info.isClickable = true
            info.contentDescription = contentDesc
        }
    })
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * Utility method to show this view if [show] is true,
 * which will also run the [onShow] lambda.
 * Otherwise, hide this view.
 */
fun View.showOrGone(show: Boolean, onShow: () -> Unit = {}) {
    if (show) {
        setVisible()
        onShow()
    } else {
        setGone()
    }
}

/**
 * Utility method to show this view if [show] is true,
 * Otherwise, make it invisible.
 */
fun View.showOrInvisible(show: Boolean) {
    if (show) {
        setVisible()
    } else {
        setInvisible()
    }
}

/**
 * Shows a long Toast on the current [Activity] with the string from the [stringId] resource.
 */
fun Activity.showToast(
    @StringRes stringId: Int
) = Toast.makeText(this, this.getString(stringId), Toast.LENGTH_LONG).show()

fun View.setAccessibilityHeading() {
    // API 28 and later use the platform flag. Older versions install a delegate, which replaces
    // any existing one, such as one set by setAccessibilityRole.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this@setAccessibilityHeading.setAccessibilityHeading(true)
    } else {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.isHeading = true
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }
}

fun TextView.setTextAndShow(newText: CharSequence?, visibleBlock: (() -> Unit)? = null) {
    // Null, empty and whitespace-only text hide the view.
    val shouldShow = newText.isNullOrBlank().not()
    showOrGone(shouldShow)
    // The text is set even when the view is hidden.
    text = newText
    // Visibility was just set by showOrGone, so visibleBlock runs only for non-blank text.
    if (isVisible() && visibleBlock != null) {
        visibleBlock()
    }
}

fun ExpandableTextView.setStyledTextAndShow(newText: CharSequence?, textStyles: List<StylingInfo> = emptyList(), visibleBlock: (() -> Unit)? = null) {
    val shouldShow = newText.isNullOrBlank().not()
    showOrGone(shouldShow)
    setText(newText.toString(), textStyles)
    if (isVisible() && visibleBlock != null) {
        visibleBlock()
    }
}
