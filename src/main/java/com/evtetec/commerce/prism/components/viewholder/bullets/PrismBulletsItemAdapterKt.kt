/*
 * Turns a component into a pinwheel data item whose view holders come from a bullets item adapter.
 */
package com.evtetec.commerce.prism.components.viewholder.bullets

import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.pinwheel.ComponentAdapter
import com.evtetec.pinwheel.ComponentViewHolder
import com.evtetec.pinwheel.toPinwheelItemWithFactory
import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction

/**
 * Any card component can be the receiver, but the item is typed for BulletsData.
 */
fun Component<out Card2>.toPrismBulletsPinwheelItem(adapter: PinwheelAdapterV2<Component<*>, ComponentAction>)
        : PinwheelDataItemV2<Component<BulletsData>, ComponentAction, ComponentViewHolder<BulletsData>> =
    this.toPinwheelItemWithFactory(adapter) {
        // The factory receives the component layout; the cast states the adapter by the holder
        // type that the declared return type uses.
        PrismBulletsItemAdapter(it) as ComponentAdapter<BulletsData, ComponentViewHolder<BulletsData>>
    }
