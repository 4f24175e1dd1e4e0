/*
 * Pairs an item to bind with its event subject and the selected toggle option.
 */
package com.evtetec.commerce.screen.view

import io.reactivex.subjects.Subject

data class ScreenViewHolderItemData<D : ScreenItem>(
    val screenItem: D,
    val intentSubject: Subject<ScreenEvent>,
    val toggleOptionSelected: String? = null
)
