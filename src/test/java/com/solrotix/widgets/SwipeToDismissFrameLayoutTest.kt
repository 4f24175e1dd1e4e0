package com.solrotix.widgets

import android.app.Application
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeToDismissFrameLayoutTest {

    @Test
    fun `added children are measured and placed by their frame layout params`() {
        val context = RuntimeEnvironment.getApplication()
        val layout = SwipeToDismissFrameLayout(context)
        val filling = View(context)
        val corner = View(context)
        layout.addView(filling)
        layout.addView(corner, FrameLayout.LayoutParams(20, 10, Gravity.BOTTOM or Gravity.RIGHT))

        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        layout.layout(0, 0, 100, 50)

        assertEquals(listOf(0, 0, 100, 50), listOf(filling.left, filling.top, filling.right, filling.bottom))
        assertEquals(listOf(80, 40, 100, 50), listOf(corner.left, corner.top, corner.right, corner.bottom))
    }
}
