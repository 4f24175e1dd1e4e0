@file:JvmName("DataItems")

package com.evtetec.commerce

import com.evtetec.pinwheel.toPinwheelItem
import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction

/**
 * A commerce component as a pinwheel item; its layout's item adapter is registered on [adapter] when first seen.
 */
fun createDataItem(adapter: PinwheelAdapterV2<Component<*>, ComponentAction>, component: Component<*>) =
    component.toPinwheelItem<Card2>(adapter)
