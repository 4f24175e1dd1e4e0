package com.evtetec.mvi

import androidx.annotation.LayoutRes

/**
 * A host that names the layout it inflates.
 */
interface LayoutOwner {
    @LayoutRes
    fun getLayoutId(): Int
}
