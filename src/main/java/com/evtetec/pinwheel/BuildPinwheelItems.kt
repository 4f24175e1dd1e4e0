package com.evtetec.pinwheel

import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentCatalog

/**
 * The catalog builds each card's component, in list order; [createItem] turns it into an item of [adapter].
 */
fun <ItemType, EventType : Any> List<Card<*>>.buildPinwheelItems(
    adapter: PinwheelAdapterV2<ItemType, EventType>,
    componentCatalog: ComponentCatalog,
    createItem: (Component<*>) -> PinwheelDataItemV2<out ItemType, EventType, *>
): List<PinwheelDataItemV2<out ItemType, EventType, *>> = map { createItem(componentCatalog.createComponent(it)) }
