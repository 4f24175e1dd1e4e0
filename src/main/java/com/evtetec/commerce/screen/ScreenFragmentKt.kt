/*
 * Creates the fragment for a Screen, choosing ScreenBottomSheetFragment when its style is
 * BOTTOM_SHEET and ScreenFragment for every other style. The screen and its style are passed as
 * parcelable arguments under the two keys below.
 */
@file:JvmName("ScreenFragmentKt")

package com.evtetec.commerce.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenStyle

const val ARGUMENT_SCREEN = "ARGUMENT_SCREEN"
const val ARGUMENT_STYLE = "ARGUMENT_STYLE"

fun createScreenFragment(screen: Screen): Fragment = screen.style.let {
    if (it == ScreenStyle.BOTTOM_SHEET) ScreenBottomSheetFragment() else ScreenFragment()
}.apply {
    arguments = screen.bundle()
}

fun Screen.bundle(): Bundle = Bundle().also { bundle ->
    bundle.putParcelable(ARGUMENT_SCREEN, this)
    bundle.putParcelable(ARGUMENT_STYLE, style)
}
