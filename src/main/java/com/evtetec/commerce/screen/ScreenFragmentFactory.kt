/*
 * Builds the fragment for a Screen. BOTTOM_SHEET style gives the bottom-sheet dialog fragment and
 * any other style gives the plain fragment. Both receive the Screen parcelled in their arguments.
 */
package com.evtetec.commerce.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.commerce.screen.view.Screen

internal fun createFragment(screen: Screen): Fragment {
    val fragment = if (screen.style == ScreenStyle.BOTTOM_SHEET) {
        BottomSheetScreenFragment()
    } else {
        ScreenFragment()
    }
    val args = screen.toBundle()
    fragment.arguments = args
    return fragment
}

/**
 * ScreenMviModule.getScreenArgument reads the Screen back under the same ARGUMENT_SCREEN key.
 */
internal fun Screen.toBundle(): Bundle =
    Bundle().also { bundle ->
        bundle.putParcelable("ARGUMENT_SCREEN", this)
    }
