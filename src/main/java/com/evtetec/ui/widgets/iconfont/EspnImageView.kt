/*
 * Shows an image fetched by URL and sized to the view, falling back to a placeholder or to hiding
 * the view. updateImage first shows a view that an earlier failure hid. It then loads at once if
 * the view is laid out, or else registers a one-shot layout listener that loads after the first
 * layout. loadImage builds a URL from the view's width, height and combiner parameters and hands
 * it to the Glide helper, which sends failures to defaultView unless another handler is given.
 */
package com.evtetec.ui.widgets.iconfont

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evtetec.common.CommonDefaults
import com.evtetec.common.ViewStyleables
import com.evtetec.extensions.showOrGone
import com.evtetec.ui.widgets.combiner.CombinerParameters
import com.evtetec.ui.widgets.combiner.OptionalCombinerParameters
import com.evtetec.ui.widgets.combiner.createCombinerUrl

/**
 * A very thin wrapper around Glide, exposing imagery capabilities without making
 * the library part of the public API.
 */
open class EspnImageView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set by the layout listener and checked together with the platform's isLaidOut before
     * loading.
     */
    private var isLaidOut = false

    /**
     * Stays UNSET when no placeholder attribute is given, and then defaultView hides the view
     * instead.
     */
    private var placeholderResId = CommonDefaults.UNSET

    private var cornerRadius : Float = 0.0f
    /**
     * Records that defaultView hid the view, so updateImage knows to show it again.
     */
    private var hiddenOnFailure = false
    var optionalCombinerParameters = OptionalCombinerParameters()

    init {
        val array = context.obtainStyledAttributes(attrs, ViewStyleables.EspnImageView)
        placeholderResId = array.getResourceId(ViewStyleables.EspnImageView_placeholder, placeholderResId)
        cornerRadius = array.getDimension(ViewStyleables.EspnImageView_roundCornerRadius, 0f)
        array.recycle()
    }

    @SuppressLint("ResourceType")
    fun defaultView() {
        if (placeholderResId != CommonDefaults.UNSET) {
            setImageResource(placeholderResId)
        } else {
            showOrGone(false)
            hiddenOnFailure = true
        }
    }

    fun loadImage(iconUri : Uri, onFailure : () -> Unit = ::defaultView) {
        // width and height are the laid-out size, which is why updateImage waits for layout.
        val combinedUrl = createCombinerUrl(iconUri, CombinerParameters(width, height, optionalCombinerParameters))
        com.evtetec.ui.widgets.glide.loadImage(combinedUrl.toString(), cornerRadius, this, onFailure = { onFailure() })
    }
    private fun createLayoutListener(iconUri : Uri, fallback : () -> Unit) : OnLayoutChangeListener {
        return object : OnLayoutChangeListener {
            override fun onLayoutChange(view : View, left : Int, top : Int, right : Int, bottom : Int, oldLeft : Int, oldTop : Int, oldRight : Int, oldBottom : Int) {
                isLaidOut = true
                // Removed at once so the image loads only on the first layout change.
                removeOnLayoutChangeListener(this)
                loadImage(iconUri, fallback)
            }
        }
    }
    fun clearImage() {
        setImageResource(0)
        this.setImageDrawable(null)
    }

    fun updateImage(iconUri : Uri, onFailure : () -> Unit = ::defaultView) {
        // A view hidden by an earlier failed load shows again for the new image.
        if (hiddenOnFailure) {
            hiddenOnFailure = false
            showOrGone(true)
        }
        if (isLaidOut || super.isLaidOut()) {
            loadImage(iconUri, onFailure)
        } else {
            addOnLayoutChangeListener(createLayoutListener(iconUri, onFailure))
        }
    }

}
