package com.evtetec.prism.card

/**
 * The list code's name for the view a ComponentLayout creates: the same contract as CardView2.
 */
typealias ComponentViewBinder<T> = CardView2<T>

/**
 * An earlier name of CardView2, still used by some binders.
 */
typealias CardView<T> = CardView2<T>
