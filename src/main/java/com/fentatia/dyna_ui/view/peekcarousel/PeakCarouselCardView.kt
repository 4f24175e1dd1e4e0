/*
 * Renders one peek carousel card. bind sizes the card, applies the model's background through the
 * ViewCreator, fills an inner content container with views built from each template, and tags the
 * card with its model. onDraw reads the lateinit model, so bind must run before the card is first
 * drawn. onMeasure keeps the first measured height, and getChildren exposes direct children for
 * string-id searches.
 */
package com.fentatia.dyna_ui.view.peekcarousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.carousel.PeekCarouselCardModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class PeakCarouselCardView : RelativeLayout, SupportsStringIdTraversal.Passthrough {
    private lateinit var model: PeekCarouselCardModel

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // A RelativeLayout, as a ViewGroup, skips onDraw by default, and clearing this flag lets
        // the rounded-corner clip in onDraw run.
        setWillNotDraw(false)
        LayoutInflater.from(context).inflate(R.layout.carousel_card_view, this)
    }

    fun bind(model: PeekCarouselCardModel, viewCreator: ViewCreator) {
        this.model = model

        val layoutParams = RelativeLayout.LayoutParams(model.width, model.height)
        this.layoutParams = layoutParams

        val backgroundImagePlaceholder = findViewById<ImageView>(R.id.backgroundImage)
        val backgroundOverlay = findViewById<View>(R.id.backgroundOverlay)
        model.background?.let { viewCreator.applyBackground(it, this, backgroundImagePlaceholder, backgroundOverlay) }
        backgroundImagePlaceholder?.scaleType = ImageView.ScaleType.FIT_XY

        val templateModels = model.content
        if (templateModels?.isNotEmpty() == true) {
            val layout = findViewById<RelativeLayout>(R.id.contentContainer)
            layout.layoutParams = layoutParams
            // The values go straight to setPadding, so they are pixels in left, top, right, bottom
            // order, and the array needs at least four entries.
            model.padding?.let { layout.setPadding(it[0], it[1], it[2], it[3]) }
            for (template in templateModels) {
                val view = viewCreator.createPaywallViewForType(template)
                layout.addView(view)
            }
        }

        setTag(R.string.KEY_VIEW_MODEL, model)
    }

    override fun onDraw(canvas: Canvas) {
        if (model.hasRadius()) {
            val r = model.radius
            val path = Path()
            // The same radius is used for x and y; for example, radius 16 on a 200 by 120 card
            // rounds each corner by 16 pixels.
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Once a height exists, later passes pin it: if the first pass gives 300, every later pass
        // uses EXACTLY 300 whatever the parent asks. While measuredHeight is still 0, the parent's
        // spec is used as is.
        val h = if (measuredHeight <= 0) 0 else measuredHeight
        super.onMeasure(widthMeasureSpec,
            if (h == 0) heightMeasureSpec else MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }

    override fun getChildren(): Array<Any?> {
        val result = arrayOfNulls<Any>(childCount)
        for (i in 0 until childCount) {
            result[i] = getChildAt(i)
        }
        return result
    }

    override fun getStringId(): String? {
        // TODO IF/when we want to allow for the peak carousel itself to support string ids for traversal, implement here.
        return null
    }
}
