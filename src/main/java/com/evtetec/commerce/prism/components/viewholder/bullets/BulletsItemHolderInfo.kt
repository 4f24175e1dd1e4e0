/*
 * Item-animator holder info carrying bullets data, whose text items are compared before and after
 * a change.
 */
package com.evtetec.commerce.prism.components.viewholder.bullets

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.prism.components.data.BulletsData

data class BulletsItemHolderInfo constructor(val bullets: BulletsData)
    : RecyclerView.ItemAnimator.ItemHolderInfo()
