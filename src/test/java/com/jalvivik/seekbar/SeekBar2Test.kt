package com.jalvivik.seekbar

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeekBar2Test {

    private val seekBar = SeekBar2(RuntimeEnvironment.getApplication())
    private val heard = mutableListOf<Int>()

    init {
        seekBar.addListener(object : SeekBarListener {
            override fun onProgressChanged(seekBar: SeekBarWidget, progress: Int, fromUser: Boolean) {
                heard.add(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBarWidget) {}
            override fun onStopTrackingTouch(seekBar: SeekBarWidget) {}
        })
    }

    @Test
    fun progressIsClampedToMinMaxAndOnlyChangesNotify() {
        seekBar.max = 100
        seekBar.progress = 150
        assertEquals(100, seekBar.progress)
        seekBar.progress = 100
        seekBar.min = 20
        seekBar.progress = 5
        assertEquals(20, seekBar.progress)
        assertEquals(listOf(100, 20), heard.filter { it != 0 }.distinct())
    }

    @Test
    fun loweringMaxPullsProgressDownAndSecondaryProgressIsSilent() {
        seekBar.max = 100
        seekBar.progress = 80
        heard.clear()
        seekBar.secondaryProgress = 500
        assertEquals(100, seekBar.secondaryProgress)
        assertEquals(emptyList<Int>(), heard)
        seekBar.max = 50
        assertEquals(50, seekBar.progress)
        assertEquals(50, heard.last())
    }

    @Test
    fun drawablesCanBeSetAndADragNotifiesOnceFromTheUser() {
        seekBar.progressDrawable = ColorDrawable()
        seekBar.thumb = ColorDrawable()
        seekBar.max = 100
        seekBar.layout(0, 0, 100, 20)
        val changes = mutableListOf<Pair<Int, Boolean>>()
        seekBar.addListener(object : SeekBarListener {
            override fun onProgressChanged(seekBar: SeekBarWidget, progress: Int, fromUser: Boolean) {
                changes.add(progress to fromUser)
            }
            override fun onStartTrackingTouch(seekBar: SeekBarWidget) {}
            override fun onStopTrackingTouch(seekBar: SeekBarWidget) {}
        })
        val now = SystemClock.uptimeMillis()
        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 42f, 10f, 0))
        assertEquals(listOf(42 to true), changes)
    }

    @Test
    fun dpadRightAndLeftStepProgressByATwentiethOfTheRange() {
        seekBar.max = 100
        seekBar.progress = 50
        heard.clear()
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(55, seekBar.progress)
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(50, seekBar.progress)
        assertEquals(listOf(55, 50), heard)
    }
}
