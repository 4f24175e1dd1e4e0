/*
 * A WebView meant to sit inside a scrolling parent: every touch asks ancestors not to intercept,
 * and each overscroll report lifts that request only at scrollY 0, letting the parent take over
 * from the top.
 */
package com.evtetec.prism.cards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class InnerScrollableWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    override fun onOverScrolled(
            scrollX: Int,
            scrollY: Int,
            clampedX: Boolean,
            clampedY: Boolean
    ) {

        // Touch interception is allowed again only once scrolled back to the top.
        requestDisallowInterceptTouchEvent(
                scrollY != 0)

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        requestDisallowInterceptTouchEvent(true)

        return super.onTouchEvent(event)
    }
}
