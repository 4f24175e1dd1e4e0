/*
 * Draws a row of short horizontal line segments, one per carousel page, in a strip reserved below
 * each item of a horizontally paging RecyclerView, and highlights the page in view. getItemOffsets
 * reserves the strip's height under every item. onDrawOver runs after the items are drawn: it
 * centres the row across the parent, paints every segment in the inactive colour, then draws the
 * active colour over them. The highlight comes from the first visible adapter position modulo
 * carouselSize and from how far that item has scrolled off the left edge, so during a swipe the
 * highlight slides from one segment into the next. Both drawing steps share one Paint, and each
 * sets its own colour before drawing.
 */
package com.evtetec.commerce.screen.view.items.screencarousel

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
 * carouselSize is the number of segments drawn; adapter positions are folded into that range with
 * a modulo, so the list can hold more positions than there are pages.
 */
class LinePageIndicator(private val context: Context, private val carouselSize: Int) : RecyclerView.ItemDecoration() {

    private val indicatorViewHeight: Int = context.resources.getDimensionPixelSize(R.dimen.line_page_indicator_view_height)
    private val indicatorStrokeWidth: Float = context.resources.getDimension(R.dimen.line_page_indicator_stroke_width)
    private val indicatorWidth: Float = context.resources.getDimension(R.dimen.line_page_indicator_width)
    private val indicatorPadding: Float = context.resources.getDimension(R.dimen.line_page_indicator_padding)

    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        paint.strokeCap = Paint.Cap.SQUARE
        paint.strokeWidth = indicatorStrokeWidth
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true

        // Segments plus the gaps between them: 3 pages of width 20 with padding 8 give 20*3 + 8*2
        // = 76. max keeps an empty carousel at 0 instead of subtracting one gap.
        val totalLength = indicatorWidth * carouselSize + indicatorPadding * max(0, carouselSize - 1)
        // Centres the row: a 400-wide parent and a row of length 76 start at (400 - 76) / 2 = 162.
        val indicatorStartX = (parent.width - totalLength) / 2.0f
        // Vertical middle of the strip that getItemOffsets reserves at the bottom.
        val indicatorPosY = parent.height - indicatorViewHeight / 2.0f

        // Drawn before the highlight so the active colour lands on top of the inactive segments.
        drawInactiveIndicators(canvas, indicatorStartX, indicatorPosY, carouselSize)

        // draw highlight
        if (carouselSize == 0) {
            return
        }
        val linearLayoutManager = parent.layoutManager as LinearLayoutManager
        // With 3 pages, adapter position 1073741821 maps to segment 1073741821 % 3 = 1.
        val highlightPosition = linearLayoutManager.findFirstVisibleItemPosition() % carouselSize
        if (highlightPosition == RecyclerView.NO_POSITION) {
            return
        }

        val currentItemFirstVisibleItemX = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition())?.left ?: 0
        val currentItemFirstVisibleItemWidth = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition())?.width ?: 0

        if (currentItemFirstVisibleItemWidth <= 0) {
            // No item in recycler view
            return
        }

        // A first item whose left edge is at -300 with width 1000 gives progress 0.3, the share of
        // it scrolled off to the left. The interpolator then eases that value, so the highlight
        // moves slowly at the ends of a swipe and fastest in the middle.
        val progress = -currentItemFirstVisibleItemX.toFloat() / currentItemFirstVisibleItemWidth

        drawHighlights(canvas, indicatorStartX, indicatorPosY, highlightPosition, interpolator.getInterpolation(progress), carouselSize)
    }

    private fun drawInactiveIndicators(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        paint.color = ContextCompat.getColor(context, R.color.line_page_indicator_inactive)

        // distance between the starting points of adjacent indicators
        val marginSize = indicatorWidth + indicatorPadding
        var currentIndicatorStartX = indicatorStartX
        for (i in 0 until itemCount) {
            canvas.drawLine(
                currentIndicatorStartX,
                indicatorPosY,
                currentIndicatorStartX + indicatorWidth,
                indicatorPosY,
                paint)
            currentIndicatorStartX += marginSize
        }
    }

    private fun drawHighlights(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        paint.color = ContextCompat.getColor(context, R.color.line_page_indicator_active)

        val marginSize = indicatorWidth + indicatorPadding
        // Progress 0 means the item is exactly aligned, so one full segment is drawn at the
        // highlighted slot.
        if (progress == 0.0F) {
            // draw a static highlight item
            val highlightStartX = indicatorStartX + marginSize * highlightPosition
            canvas.drawLine(
                highlightStartX,
                indicatorPosY,
                highlightStartX + indicatorWidth,
                indicatorPosY,
                paint
            )
            return
        }

        val highlightStartX = indicatorStartX + marginSize * highlightPosition
        // The current segment loses this length from its left end, and the next segment gains the
        // same length from its left end. At interpolated progress 0.5 with width 20, each shows
        // 10.
        val highlightAnimationSize = indicatorWidth * progress

        canvas.drawLine(
            highlightStartX + highlightAnimationSize,
            indicatorPosY,
            highlightStartX + indicatorWidth,
            indicatorPosY,
            paint
        )

        // On the last segment there is no next one to grow into, so only the shrinking part is
        // drawn.
        if (highlightPosition < itemCount - 1) {
            val nextHighlightStartX = indicatorStartX + marginSize * (highlightPosition + 1)
            canvas.drawLine(
                nextHighlightStartX,
                indicatorPosY,
                nextHighlightStartX + highlightAnimationSize,
                indicatorPosY,
                paint
            )
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets indicatorViewHeight of extra bottom space, and that space is the strip
        // the indicator is drawn into.
        outRect.bottom = indicatorViewHeight
    }
}
