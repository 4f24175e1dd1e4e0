/*
 * A plain View that draws an ItemModel's background and is also its own Glide Target, so a
 * background image load ends up as the view's background. bind sets the layout and starts the
 * background through the model. Glide then calls getSize, which keeps the callback until onMeasure
 * reports the measured size. The load callbacks switch the background between the placeholder,
 * result and error drawables, and the request Glide attaches is kept in a field and returned by
 * getRequest.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

class DynaItemView : View, Target<Drawable>, SupportsStringIdTraversal {
    // region Members
    private var pendingGlideRequest: Request? = null
    private var sizeReadyCallback: SizeReadyCallback? = null
    // endregion

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public fun bind(itemModel: ItemModel, viewHelper: ViewCreator?) {
        val params = LinearLayout.LayoutParams(itemModel.width, itemModel.height)
        val margins = itemModel.margins
        if (margins != null) {
            params.setMargins(margins[0], margins[1], margins[2], margins[3])
        }
        layoutParams = params

        if (itemModel.background != null) {
            itemModel.background?.applyDrawable(this, viewHelper)
        }
    }

    /**
     * The loaded drawable replaces the background; the transition is ignored, so no cross-fade is
     * shown.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        this.background = resource
    }

    /**
     * Clearing always removes the old background first, then shows the placeholder if one is
     * given.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        this.background = null
        placeholder?.let {
            this.background = placeholder
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        placeholder?.let {
            this.background = placeholder
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let {
            this.background = errorDrawable
        }
    }

    override fun setRequest(request: Request?) {
        pendingGlideRequest = request
    }

    /**
     * The size is not reported here; the Glide request waits until the next onMeasure calls the
     * stored callback.
     */
    override fun getSize(cb: SizeReadyCallback) {
        // We hang on to the SizeReadyCallback
        sizeReadyCallback = cb
    }

    override fun onStart() {
        // Nothing here
    }

    override fun onStop() {
        // Nothing here
    }

    override fun onDestroy() {
        // Nothing here
    }

    override fun getRequest(): Request? {
        return pendingGlideRequest
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        if (sizeReadyCallback === cb) {
            sizeReadyCallback = null
        }
    }

    /** Passes the measured size to the sizeReadyCallback */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fires on every measure pass, so a 300 by 200 layout calls onSizeReady(300, 200); nothing
        // is reported once removeCallback has cleared the field.
        sizeReadyCallback?.onSizeReady(measuredWidth, measuredHeight)
    }

    override fun getStringId(): String? {
        val model = getTag(R.string.KEY_VIEW_MODEL)
        return (model as? ItemModel)?.itemId
    }

    override fun getChildren(): Array<Any> {
        return arrayOf()
    }
}
