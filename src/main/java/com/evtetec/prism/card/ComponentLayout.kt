/*
 * Pairs a layout id with a factory that wraps a View in a CardView2 for card type T.
 */
package com.evtetec.prism.card

import android.view.View

data class ComponentLayout<T : Card2>(
    val layoutId: Int,
    val create: (View) -> CardView2<T>
)
