/*
 * Builds bullets view holders for a component layout, pairing each view with the binder that the
 * layout creates for it.
 */
package com.evtetec.commerce.prism.components.viewholder.bullets

import android.view.View
import com.evtetec.commerce.prism.components.binder.BulletListBinder
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.pinwheel.ComponentAdapter
import com.evtetec.prism.card.ComponentLayout

internal class PrismBulletsItemAdapter(
    componentLayout: ComponentLayout<BulletsData>
) : ComponentAdapter<BulletsData, PrismBulletsViewHolder>(PrismBulletsViewHolder::class.java, componentLayout) {

    /**
     * The holder keeps this binder to redraw old and new bullets during its slide animation and to
     * read current bullets for its holder info.
     */
    override fun newViewHolder(view: View): PrismBulletsViewHolder {
        // componentLayout must create a BulletListBinder for this view, or the cast
        // throws ClassCastException.
        return PrismBulletsViewHolder(view, componentLayout.create(view) as BulletListBinder)
    }
}
