/*
 * Renders one carousel page. Each constructor inflates the carousel_page_view layout into this
 * RelativeLayout, then bind fills it from a CarouselPageModel. bind applies the optional
 * background to this view and to its background image and overlay views, appends one view per
 * content item to the content container, and stores the model under the KEY_VIEW_MODEL tag. For
 * string-id traversal the page exposes its direct children and reports no id of its own.
 */
package com.fentatia.dyna_ui.view.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.carousel.CarouselPageModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaCarouselPageView : RelativeLayout, SupportsStringIdTraversal.Passthrough {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as root attaches the inflated views as children, which is what lets
        // findViewById in bind reach them.
        LayoutInflater.from(context).inflate(R.layout.carousel_page_view, this)
    }

    fun bind(page: CarouselPageModel, viewHelper: ViewCreator) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Handle background view
        val backgroundImage = findViewById<ImageView>(R.id.backgroundImage)
        if (page.background != null) {
            val backgroundModel = page.background!!
            viewHelper.applyBackground(
                backgroundModel,
                this,
                backgroundImage,
                findViewById(R.id.backgroundOverlay)
            )
        }
        // FIT_XY is set whether or not a background was given, and the ?. skips it if the layout
        // has no backgroundImage.
        backgroundImage?.scaleType = ImageView.ScaleType.FIT_XY

        // Handle content
        if (page.content != null && !page.content.isEmpty()) {
            // Setup content container
            val container = findViewById<LinearLayout>(R.id.contentContainer)

            // Set padding
            val padding = page.padding
            if (padding != null) {
                // padding is read as left, top, right, bottom (the order setPadding takes), so it
                // must hold at least four values.
                container.setPadding(padding[0], padding[1], padding[2], padding[3])
            }

            // Add content
            for (itemModel in page.content) {
                val contentView = viewHelper.createPaywallViewForType(itemModel)
                // Items are appended in list order after whatever the container already holds.
                container.addView(contentView)
            }
        }

        setTag(R.string.KEY_VIEW_MODEL, page)
    }

    override fun getChildren(): Array<Any?> {
        val array = arrayOfNulls<Any>(childCount)
        for (i in array.indices) {
            array[i] = getChildAt(i)
        }
        return array
    }

    override fun getStringId(): String? {
        return null
    }
}
