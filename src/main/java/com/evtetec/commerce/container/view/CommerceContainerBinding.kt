/*
 * Wraps either the activity or the embedded container binding behind one ViewBinding, so callers
 * can reach the shared views without knowing which layout was inflated. Each property checks the
 * concrete type of the wrapped binding every time it is read and caches nothing. Views that exist
 * in both layouts are returned from whichever binding is present. Views that exist only in the
 * activity layout come back null for the embedded one, and any other binding type throws.
 */
package com.evtetec.commerce.container.view

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.libCommerce.databinding.ActivityCommerceContainerBinding
import com.evtetec.libCommerce.databinding.BaseCommerceContainerBinding
import com.evtetec.libCommerce.databinding.EmbeddedCommerceContainerBinding
import com.evtetec.widget.error.ErrorView
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.NoWhenBranchMatchedException

class CommerceContainerBinding(val binding: ViewBinding): ViewBinding {
    override fun getRoot(): View = binding.root

    /**
     * Throws NoWhenBranchMatchedException on every read if the wrapper was built around an
     * unsupported binding type.
     */
    val baseCommerceContainer: BaseCommerceContainerBinding
        get() = when(binding) {
            is ActivityCommerceContainerBinding -> binding.baseCommerceContainer
            is EmbeddedCommerceContainerBinding -> binding.baseCommerceContainer
            else -> throw(NoWhenBranchMatchedException("Unexpected ViewBinding type for CommerceContainerView baseCommerceContainer"))
        }

    /**
     * Null for the embedded layout, so callers must handle the missing card.
     */
    val commerceContainerView: View?
        get() = if(binding is ActivityCommerceContainerBinding) binding.cardCommerceContainer else null

    val commerceContainer: View
        get() = when(binding) {
            is ActivityCommerceContainerBinding -> binding.commerceContainer
            is EmbeddedCommerceContainerBinding -> binding.commerceContainer
            else -> throw(NoWhenBranchMatchedException("Unexpected ViewBinding type for CommerceContainerView commerceContainer"))
        }

    /**
     * Taken from the root view, so it belongs to whichever layout was inflated.
     */
    val context: Context
        get() = getRoot().context

    val loadingBar: CircularProgressIndicator
        get() = when(binding) {
            is ActivityCommerceContainerBinding -> binding.loadingBar
            is EmbeddedCommerceContainerBinding -> binding.loadingBar
            else -> throw(NoWhenBranchMatchedException("Unexpected ViewBinding type for CommerceContainerView loadingBar"))
        }

    val errorView: ErrorView?
        get() = if(binding is ActivityCommerceContainerBinding) binding.loadingError else null

}
