/*
 * Base row holder that binds one typed screen item with its event subject and has unbind for
 * teardown.
 */
package com.evtetec.commerce.screen.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ScreenViewHolder<D : ScreenItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(itemData: ScreenViewHolderItemData<D>)

    abstract fun unbind()
}
