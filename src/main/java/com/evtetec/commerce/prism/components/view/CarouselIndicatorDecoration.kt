/*
 * Draws a row of dash indicators under a horizontal carousel, one per item, and overlays a
 * highlight that slides from the current dash to the next as the user scrolls. getItemOffsets
 * reserves a strip at the bottom of every item, and onDrawOver draws the base dashes in that strip
 * and then the highlight on top of them. Both draw steps share one Paint and each sets its own
 * color. The highlight's position comes from the first visible item in the LinearLayoutManager,
 * and its progress comes from how far that item has scrolled off to the left.
 */
package com.evtetec.commerce.prism.components.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.libCommerce.R
import kotlin.math.max

/**
 * Indicator decoration for carousels.
 *
 * Draws dashes for indicating carousel item progress with an emphasized indicator for the current item.
 *
 * [carouselSize] total number of carousel items.
 * Requires the layout manager to be a [LinearLayoutManager].
 */
class CarouselIndicatorDecoration(
    val context: Context,
    val carouselSize: Int
) : RecyclerView.ItemDecoration() {

    private val bottomOffset: Int = context.resources.getDimensionPixelSize(R.dimen.carousel_indicator_bottom_offset)
    private val strokeWidth: Float = context.resources.getDimension(R.dimen.carousel_indicator_stroke_width)
    private val dotSize: Float = context.resources.getDimension(R.dimen.carousel_indicator_length)
    private val dotSpacing: Float = context.resources.getDimension(R.dimen.carousel_indicator_spacing)

    private val interpolator = AccelerateDecelerateInterpolator()

    private val paint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom inset, which leaves the empty strip the dashes are drawn
        // into.
        outRect.bottom = bottomOffset
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(canvas, parent, state)

        // Paint settings are set again on each frame; with a SQUARE cap each dash reaches half the
        // stroke width past both of its ends.
        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        // Example: 4 items, dashes 10 wide, spacing 6 gives 4*10 + 3*6 = 58, so in a 300 px parent
        // the row starts at (300 - 58) / 2 = 121; max keeps the spacing term from going negative
        // when there are no items.
        val indicatorTotalWidth = dotSize * carouselSize + dotSpacing * max(0, (carouselSize - 1))
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        // Vertical centre of the strip reserved at the bottom of the parent.
        val indicatorPosY = parent.height - bottomOffset / 2f

        drawDots(canvas, indicatorStartX, indicatorPosY, carouselSize)

        // Any other layout manager makes this cast throw.
        val layoutManager = parent.layoutManager as LinearLayoutManager

        // Keeps the remainder below from dividing by zero; the base dashes are already drawn at
        // this point, and with no items there are none.
        if (carouselSize == 0) return
        // The remainder maps adapter positions beyond carouselSize back onto the dashes, e.g.
        // position 5 with 4 items highlights dash 1; -1 % 4 stays -1, so NO_POSITION still reaches
        // the next check.
        val highlightPosition = layoutManager.findFirstVisibleItemPosition() % carouselSize
        if (highlightPosition == RecyclerView.NO_POSITION) return

        val firstVisibleItem =
            layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition())
        val itemX = firstVisibleItem?.left ?: 0
        val itemWidth = firstVisibleItem?.width ?: 0
        // Skips the frame while the item has no measured width, which also keeps the progress
        // division from dividing by zero.
        if (itemWidth <= 0) return

        // Progress is how far the first visible item has slid left, as a fraction of its width:
        // left = -30 with width 120 gives 0.25 before the interpolator eases it.
        drawHighlight(
            canvas = canvas,
            indicatorStartX = indicatorStartX,
            indicatorPosY = indicatorPosY,
            highlightPosition = highlightPosition,
            progress = interpolator.getInterpolation((itemX * -1) / itemWidth.toFloat()),
            itemCount = carouselSize
        )
    }

    private fun drawHighlight(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        paint.color = ContextCompat.getColor(context, R.color.carousel_indicator_highlight)
        val itemWidth = dotSize + dotSpacing

        // At rest the current dash is fully highlighted.
        if (progress == 0f) {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            canvas.drawLine(
                highlightStart,
                indicatorPosY,
                highlightStart + dotSize,
                indicatorPosY,
                paint
            )
        } else {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            // While scrolling, the current dash's highlight shrinks from its left end and the next
            // dash's highlight grows from its left end by the same length: with dashes 10 wide and
            // progress 0.25, the current dash is lit from 2.5 to 10 and the next from 0 to 2.5.
            val partialLength = dotSize * progress
            canvas.drawLine(
                highlightStart + partialLength,
                indicatorPosY,
                highlightStart + dotSize,
                indicatorPosY,
                paint
            )

            // The last dash has no next dash to grow into.
            if (highlightPosition < itemCount - 1) {
                val nextHighlightStart = highlightStart + itemWidth
                canvas.drawLine(
                    nextHighlightStart,
                    indicatorPosY,
                    nextHighlightStart + partialLength,
                    indicatorPosY,
                    paint
                )
            }
        }
    }

    private fun drawDots(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // Base dashes are drawn first, so the highlight drawn afterwards covers them.
        paint.color = ContextCompat.getColor(context, R.color.carousel_indicator)

        val itemWidth = dotSize + dotSpacing

        var start = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawLine(start, indicatorPosY, start + dotSize, indicatorPosY, paint)
            start += itemWidth
        }
    }
}
