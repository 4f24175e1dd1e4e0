package com.evtetec.view

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconFontDrawableTest {

    @Test
    fun `a white tint for the checked state is applied when the icon is checked`() {
        val drawable = IconFontDrawable("a", Typeface.DEFAULT, Color.GRAY)
        drawable.setTintList(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(Color.WHITE, Color.GRAY)
            )
        )

        assertTrue(drawable.setState(intArrayOf(android.R.attr.state_checked)))
    }
}
