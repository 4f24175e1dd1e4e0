/*
 * Wraps whichever generated layout binding was inflated (regular, embedded card or bottom sheet)
 * and acts as a ViewBinding itself, so callers use one API for all three layouts. Views fetched by
 * id are searched under the root on every read. Views that differ between layouts are chosen by
 * checking the type of the wrapped binding.
 */
package com.evtetec.commerce.screen.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evtetec.libCommerce.R
import com.evtetec.libCommerce.databinding.FragmentCommerceScreenSheetBinding as ScreenViewBottomSheetBinding
import com.evtetec.libCommerce.databinding.FragmentCommerceScreenCardBinding as ScreenViewEmbeddedBinding
import com.evtetec.libCommerce.databinding.FragmentCommerceScreenBinding as ScreenViewRegularBinding

/**
 * ScreenViewBindings Class
 *
 * This class gives common access to the views of the different Screen layouts.
 *
 */
class ScreenViewBindings(private val binding: ViewBinding): ViewBinding {

    override fun getRoot(): View = binding.root

    val context: Context
        get() = root.context

    /**
     * Null when the inflated layout has no view with this id.
     */
    val imageView: ImageView?
        get() = root.findViewById(R.id.screenImage)

    val headerContainer: ViewGroup
        get() = root.findViewById(R.id.headerContainer)

    /**
     * The constructor accepts any ViewBinding, so an unexpected type fails only here, when the
     * view is accessed, not when the object is built.
     */
    val screenBackground: ViewGroup
        get() = when (binding) {
            is ScreenViewRegularBinding -> binding.screenBackground
            is ScreenViewEmbeddedBinding -> binding.screenBackground
            is ScreenViewBottomSheetBinding -> binding.screenBackground
            else -> throw(NoWhenBranchMatchedException("Unexpected ViewBinding type for ScreenView background"))
        }

    /**
     * Only the regular layout has a background image; every other binding yields null.
     */
    val backgroundImage: ImageView?
        get() = when (binding) {
            is ScreenViewRegularBinding -> binding.screenBackgroundImage
            is ScreenViewEmbeddedBinding -> null
            is ScreenViewBottomSheetBinding -> null
            else -> null
        }

    /**
     * Throws on access for a binding that is none of the three layouts.
     */
    val recyclerView: RecyclerView
        get() = when (binding) {
            is ScreenViewRegularBinding -> binding.screenRecyclerView
            is ScreenViewEmbeddedBinding -> binding.screenRecyclerView
            is ScreenViewBottomSheetBinding -> binding.screenRecyclerView
            else -> throw(NoWhenBranchMatchedException("Unexpected ViewBinding type for ScreenView recyclerView"))
        }
}
