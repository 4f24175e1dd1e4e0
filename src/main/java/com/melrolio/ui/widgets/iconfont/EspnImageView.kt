/*
 * Turns a URI into a combiner URL sized to the view's own width and height and loads it via Glide,
 * with an optional corner radius. Because the size matters, a load waits for the first layout if
 * the view hasn't been laid out yet. On failure, the view shows the configured default drawable
 * or, without one, hides itself and sets a flag so the next updateImage call shows it again.
 */
package com.melrolio.ui.widgets.iconfont

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.evtetec.extensions.showOrGone
import com.melrolio.ui.widgets.R
import com.melrolio.ui.widgets.combiner.CombinerParameters
import com.melrolio.ui.widgets.combiner.OptionalCombinerParameters
import com.melrolio.ui.widgets.combiner.createCombinerUrl
import com.melrolio.ui.widgets.glide.loadImage

open class EspnImageView: AppCompatImageView {
    /**
     * Set by the layout listener; once true, every later updateImage loads at once.
     */
    private var layoutMeasured = false
    private var defaultImageId: Int = R.id.invalidId
    /**
     * Protected so EspnIconView can swap the parameters in updateIcon.
     */
    protected var optionalCombinerParameters: OptionalCombinerParameters = OptionalCombinerParameters()
    private var roundCornerRadius = ZERO_CORNER_RADIUS
    private var hiddenOnFailure = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EspnImageView)

        defaultImageId = typedArray.getResourceId(R.styleable.EspnImageView_defaultResourceId, R.id.invalidId)
        // getDimension returns pixels, and the zero default means no rounding.
        roundCornerRadius = typedArray.getDimension(R.styleable.EspnImageView_roundCornerRadius, ZERO_CORNER_RADIUS)
        typedArray.recycle()
    }

    /**
     * This constructor runs before any layout, so its load waits for one, and the corner radius
     * stays zero.
     */
    constructor(context: Context, imageUri: Uri, defaultImageId: Int, optionalCombinerParameters: OptionalCombinerParameters? = null): super(context) {
        this.defaultImageId = defaultImageId
        optionalCombinerParameters?.let {
            this.optionalCombinerParameters = it
        }
        updateImage(imageUri)
    }

    fun updateImage(iconUri: Uri, onFailure: () -> Unit = this::defaultView) {
        // A view hidden by an earlier failed load shows again for the new image.
        if (hiddenOnFailure) {
            hiddenOnFailure = false
            showOrGone(true)
        }
        // Before the first layout, the load waits for it (a view already laid out loads at once).
        // Every call made before then adds its own listener, and each one loads on that layout.
        if (layoutMeasured || isLaidOut) loadImage(iconUri, onFailure)
        else addOnLayoutChangeListener(onLayoutChangeListener(iconUri, onFailure))
    }

    fun updateImageOrClear(url: String?) {
        if (url.isNullOrBlank()) reset()
        else {
            val uri = Uri.parse(url)
            this.updateImage(uri)
        }
    }

    /**
     * The listener removes itself on the first layout change, so each one loads exactly once.
     */
    private fun onLayoutChangeListener(iconUri: Uri, onFailure: () -> Unit) = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            layoutMeasured = true
            removeOnLayoutChangeListener(this)
            loadImage(iconUri, onFailure)
        }
    }

    fun loadImage(iconUri: Uri, onFailure: () -> Unit = this::defaultView) {
        // Width and height are read at call time, so a load started directly before layout would
        // size the URL as 0 by 0.
        val combinerParams = CombinerParameters(width, height, optionalCombinerParameters)
        val url = createCombinerUrl(iconUri, combinerParams).toString()
        // Only failure is forwarded; success uses the Glide helper's no-op default.
        loadImage(url, roundCornerRadius, this, onFailure = { onFailure() })
    }

    /**
     * This is the default failure handler for updateImage and loadImage, and EspnIconView calls it
     * for invalid URIs.
     */
    protected fun defaultView() {
        if (defaultImageId != R.id.invalidId) {
            setImageResource(defaultImageId)
        } else {
            // With no default image, the view is hidden, and the flag lets the next updateImage
            // make it visible again.
            showOrGone(false)
            hiddenOnFailure = true
        }
    }

    /**
     * Used by updateImageOrClear for a null or blank URL and by EspnIconView before each new icon.
     */
    fun reset() {
        setImageResource(0)
        setImageDrawable(null)
    }
}
