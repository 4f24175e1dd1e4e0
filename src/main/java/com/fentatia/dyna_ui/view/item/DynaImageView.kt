/*
 * Renders an ImageModel as an AppCompat image view. bind stores the model and sets the layout
 * size, margins and gravity inside a LinearLayout. The image itself is loaded only when the view
 * is attached to a window.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.item.ImageModel
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaImageView : AppCompatImageView, SupportsStringIdTraversal {
    // region Members
    private lateinit var model: ImageModel
    // endregion

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Must run before the view is attached, since onAttachedToWindow reads the lateinit model and
     * throws if it is still unset.
     */
    public fun bind(imageModel: ImageModel) {
        model = imageModel

        val width = model.width
        val height = model.height
        val params = LinearLayout.LayoutParams(width, height)

        val margins = model.margins
        if (margins != null) {
            params.setMargins(margins[0], margins[1], margins[2], margins[3])
        }

        params.gravity = model.alignment

        layoutParams = params

        setTag(R.string.KEY_VIEW_MODEL, model)
    }

    override fun getStringId(): String? {
        val model = getTag(R.string.KEY_VIEW_MODEL)
        return (model as? ImageModel)?.itemId
    }

    override fun getChildren(): Array<Any> {
        return arrayOf()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applying the drawable on every attach means a view that is detached and reattached loads
        // its image again.
        model.applyDrawable(this, null)
    }
}
