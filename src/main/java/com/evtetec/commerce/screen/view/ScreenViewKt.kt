/*
 * Picks which of the three screen layouts to inflate from a ScreenStyle, wraps the binding in
 * ScreenViewBindings, and defines the key under which ScreenView state is saved.
 */
package com.evtetec.commerce.screen.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtetec.libCommerce.databinding.FragmentCommerceScreenSheetBinding as ScreenViewBottomSheetBinding
import com.evtetec.libCommerce.databinding.FragmentCommerceScreenCardBinding as ScreenViewEmbeddedBinding
import com.evtetec.libCommerce.databinding.FragmentCommerceScreenBinding as ScreenViewRegularBinding

internal fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, screenStyle: ScreenStyle): ScreenViewBindings {
    // This is a when expression with no else branch, so each ScreenStyle value must have its own
    // branch here.
    val screenViewBinding = when (screenStyle) {
        ScreenStyle.EMBEDDED -> ScreenViewEmbeddedBinding.inflate(inflater, parent, attachToParent)
        ScreenStyle.BOTTOM_SHEET -> ScreenViewBottomSheetBinding.inflate(inflater, parent, attachToParent)
        ScreenStyle.REGULAR -> ScreenViewRegularBinding.inflate(inflater, parent, attachToParent)
    }

    return ScreenViewBindings(screenViewBinding)
}

/**
 * ScreenView's fully qualified class name followed by ".savedState".
 */
internal val savedStateKey =
    ScreenView::class.qualifiedName + ".savedState"
