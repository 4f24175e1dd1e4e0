package com.solrotix.widgets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val parent = FrameLayout(activity)
    private val layout = SwipeToDismissFrameLayout(activity)

    private fun show(child: View) {
        layout.addView(child)
        parent.addView(layout, FrameLayout.LayoutParams(200, 200))
        activity.setContentView(parent)
        idle(100)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun touch(action: Int, time: Long, x: Float, y: Float) {
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    @Test
    fun `a drag down flung back up above its start springs the view back`() {
        show(View(activity).apply { isClickable = true })
        val t = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, t, 50f, 150f)
        touch(MotionEvent.ACTION_MOVE, t + 10, 50f, 190f)
        touch(MotionEvent.ACTION_MOVE, t + 20, 50f, 210f)
        touch(MotionEvent.ACTION_MOVE, t + 60, 50f, 100f)
        touch(MotionEvent.ACTION_MOVE, t + 100, 50f, 30f)
        touch(MotionEvent.ACTION_UP, t + 110, 50f, 30f)
        idle(1000)

        assertEquals(0, layout.top)
    }

    @Test
    fun `a drag started during the dismiss animation keeps the view under the finger`() {
        show(View(activity).apply { isClickable = true })
        layout.animateDismissViewLeft()
        val t = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, t, 10f, 100f)
        touch(MotionEvent.ACTION_MOVE, t + 10, 50f, 100f)
        touch(MotionEvent.ACTION_MOVE, t + 20, 60f, 100f)
        val held = layout.left
        idle(1000)

        assertEquals(held, layout.left)
    }

    @Test
    fun `a drag on a child that takes no touches moves the view`() {
        show(View(activity))
        val t = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, t, 50f, 100f)
        touch(MotionEvent.ACTION_MOVE, t + 10, 50f, 150f)
        touch(MotionEvent.ACTION_MOVE, t + 20, 50f, 170f)

        assertTrue(layout.top > 0)
    }
}
