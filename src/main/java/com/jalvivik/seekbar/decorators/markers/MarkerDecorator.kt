/*
 * Draws markers on a seek bar's track before the thumb, with the thumb's area clipped out so
 * markers show only around it. The TreeSet draws the lowest zOrder first, so markers with a higher
 * zOrder paint over them. Mutators assert the main thread, change the set and invalidate the view
 * so the next draw shows the change.
 */
package com.jalvivik.seekbar.decorators.markers

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.os.Build
import com.jalvivik.seekbar.SeekBarDecorator
import com.jalvivik.seekbar.SeekBarWidget
import com.jalvivik.seekbar.seekbar.DrawableStates
import com.jalvivik.seekbar.utils.ThreadUtils
import java.util.TreeSet
import kotlin.math.max

class MarkerDecorator(
    private val seekBar: SeekBarWidget,
    private val drawableProvider: DrawableProvider) :
    SeekBarDecorator {

    private val view = seekBar.view
    /**
     * For unequal markers the ordering compares only zOrder and start, so two markers with the
     * same pair count as one and add keeps the first.
     */
    private val markers = TreeSet<Marker>()
    /**
     * This is computed once here, and refreshState must run after the view's state changes for
     * active markers to follow it.
     */
    private var drawableState = view.drawableState.plus(STATE_MASK)

    override fun refreshState() {
        drawableState = view.drawableState.plus(STATE_MASK)
        invalidateView()
    }

    override fun drawBeforeThumb(canvas: Canvas, seekBar: SeekBarWidget) = drawMarkers(canvas)

    /**
     * Adds a marker.
     *
     * @param marker The marker
     */
    fun addMarker(marker: Marker) {
        ThreadUtils.assertMainThread()
        markers.add(marker)
        invalidateView()
    }

    /** Clears any markers */
    fun clearMarkers() {
        ThreadUtils.assertMainThread()
        markers.clear()
        invalidateView()
    }

    /**
     * Removes a marker.
     *
     * @param marker The marker
     */
    fun removeMarker(marker: Marker) {
        ThreadUtils.assertMainThread()
        markers.removeAll { it == marker }
        invalidateView()
    }

    /**
     * Updates a marker.
     *
     * @param marker The marker
     */
    fun updateMarker(marker: Marker) {
        ThreadUtils.assertMainThread()
        markers.removeAll { it == marker }
        // Removing and re-adding re-sorts a marker whose fields have changed, since the TreeSet
        // orders entries only when they are inserted.
        markers.add(marker)
        invalidateView()
    }

    private fun invalidateView() = view.invalidate()

    private fun drawMarkers(canvas: Canvas) {
        // This is the track width inside the horizontal padding: a canvas 1000 wide with 20 on
        // each side gives 960.
        val trackWidth = canvas.width - view.paddingStart - view.paddingEnd
        // Restoring after the loop drops the thumb clip before the thumb itself is drawn.
        canvas.save()
        // Clip the thumb so that markers only draw around the thumb.
        clipThumb(canvas)

        markers.forEach { marker ->
            val drawable = drawableProvider.run { markerDrawable(marker) }
            drawMarker(canvas, marker, trackWidth, drawable)
        }

        canvas.restore()
    }

    // Markers without a duration are drawn as points, the others as spans.
    private fun DrawableProvider.markerDrawable(marker: Marker): Drawable =
        if (marker.duration == 0L) adPointDrawable else adSpanDrawable

    private fun clipThumb(canvas: Canvas) {
        seekBar.thumb?.let { thumb ->
            val thumbPath = Path().apply {
                addRect(getThumbBounds(thumb), Path.Direction.CW)
            }

            clipOutPath(canvas, thumbPath)
        }
    }

    private fun clipOutPath(canvas: Canvas, path: Path) {
        // Both branches remove the path from the clip; clipOutPath needs API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(path)
        } else {
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        }
    }

    private fun getThumbBounds(thumb: Drawable): RectF {
        val thumbBounds = RectF(thumb.bounds)
        // Shifts the thumb rectangle by paddingStart minus thumbOffset to place it in the canvas
        // coordinates the markers use.
        val xOffset = view.paddingStart - seekBar.thumbOffset.toFloat()
        thumbBounds.offset(xOffset, 0f)
        return thumbBounds
    }

    private fun drawMarker(
        canvas: Canvas,
        marker: Marker,
        trackWidth: Int,
        drawable: Drawable) {

        if (drawable.isStateful) {
            val state = if (marker.active) drawableState else view.drawableState
            drawable.state = state
        }
        val intrinsicHeight = drawable.intrinsicHeight
        // With content 32 tall and a drawable 8 tall, top is paddingTop + 12, which centres the
        // drawable; a taller drawable starts at paddingTop.
        val maxHeight = max(intrinsicHeight, canvas.height - view.paddingTop - view.paddingBottom)
        val top = view.paddingTop + (maxHeight - intrinsicHeight) / 2

        // A start of 25 with max 100 on a 960 track with padding 20 gives left 260.
        val left = ((marker.startPosition.toFloat() / seekBar.max) * trackWidth + view.paddingStart)
            .toInt()

        // At that scale a 10-unit span is 96 wide, and no marker is drawn narrower than its
        // drawable.
        val markerWidth =
            max(drawable.intrinsicWidth, ((marker.duration.toFloat() / seekBar.max) * trackWidth).toInt())

        // Points are centred on their position, so a point 12 wide at 260 spans 254 to 266.
        val adjustedLeft = if (marker.duration == 0L) left - markerWidth / 2 else left
        drawable.bounds = Rect(adjustedLeft, top, adjustedLeft + markerWidth, top + intrinsicHeight)
        drawable.draw(canvas)
    }

    private companion object {
        @Deprecated("")
        val STATE_MASK = DrawableStates.activeState
    }
}
