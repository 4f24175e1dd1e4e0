package com.solrotix.widgets

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import com.solrotix.sharedcomponents.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideCombinerImageViewTest {

    // Whether each corner pixel (top-left, top-right, bottom-right, bottom-left) is clipped away.
    private fun clippedCorners(view: GlideCombinerImageView): List<Boolean> {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return listOf(bitmap.getPixel(0, 0), bitmap.getPixel(99, 0), bitmap.getPixel(99, 99), bitmap.getPixel(0, 99))
            .map { it == Color.TRANSPARENT }
    }

    @Test
    fun `a corner mask that overlaps the rounded corners sets and clears each corner`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cornerRadius, "20px")
            .addAttribute(R.attr.roundedCorners, "1")
            .build()
        val view = GlideCombinerImageView(RuntimeEnvironment.getApplication(), attrs)
        view.setImageDrawable(ColorDrawable(Color.RED))
        val exactly = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        view.measure(exactly, exactly)
        view.layout(0, 0, 100, 100)

        view.setRoundedCorners(GlideCombinerImageView.CORNER_ALL, true)
        assertEquals(listOf(true, true, true, true), clippedCorners(view))

        view.setRoundedCorners(GlideCombinerImageView.CORNER_TOP_LEFT, false)
        assertEquals(listOf(false, true, true, true), clippedCorners(view))
        view.setRoundedCorners(GlideCombinerImageView.CORNER_ALL, false)
        assertEquals(listOf(false, false, false, false), clippedCorners(view))
    }

    @Test
    fun `an image set before the view is laid out loads once, at the laid out size`() {
        val app = RuntimeEnvironment.getApplication()
        val view = GlideCombinerImageView(app)
        view.setImage("http://a.static-images.example/photo/1.jpg")
        // The view tag holds the combiner URL of the latest request.
        assertNull(view.tag)

        val parent = FrameLayout(app)
        parent.addView(view, FrameLayout.LayoutParams(100, 50))
        val exactly = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        parent.measure(exactly, exactly)
        parent.layout(0, 0, 100, 100)

        val requested = Uri.parse(view.tag as String)
        assertEquals("/photo/1.jpg" to ("100" to "50"), requested.getQueryParameter("img") to (requested.getQueryParameter("w") to requested.getQueryParameter("h")))
    }
}
