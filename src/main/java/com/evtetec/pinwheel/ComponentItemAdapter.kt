/*
 * Turns a Component into a list item. The item's adapter is looked up by the component layout's
 * id, and is created and registered on first use. toPinwheelItem supplies a ClassComponentAdapter
 * factory; the other two functions do the lookup and registration.
 */
package com.evtetec.pinwheel

import com.evtetec.pinwheel.v2.ItemAdapter
import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentLayout

inline 
		fun <CustomComponentDetail : Card2> Component<out Card2>.toPinwheelItem(
		adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<CustomComponentDetail>, ComponentAction, ComponentViewHolder<CustomComponentDetail>> {

	// The class cast only satisfies the type; ClassComponentAdapter builds plain
	// ComponentViewHolder instances either way.
	return this.toPinwheelItemWithFactory(adapter) { componentLayout ->
		ClassComponentAdapter(
				ComponentViewHolder::class.java as Class<ComponentViewHolder<CustomComponentDetail>>,
				componentLayout)
	}
}

fun <DetailType : Card2, ItemType, EventType : Any> Component<*>.toPinwheelItemWithFactory(
		adapter: PinwheelAdapterV2<ItemType, EventType>,
		itemAdaptorFactory: (ComponentLayout<DetailType>) -> ComponentAdapter<DetailType, ComponentViewHolder<DetailType>>)
		: PinwheelDataItemV2<Component<DetailType>, ComponentAction, ComponentViewHolder<DetailType>> {

	// The cast to Component<DetailType> is unchecked, so the detail type comes only from the
	// caller's type argument.
	return PinwheelDataItemV2(
			data = this as Component<DetailType>,
			itemAdapter = layout.findOrCreateAdaptor(adapter, itemAdaptorFactory)
	)
}

fun <DetailType : Card2, EventType : Any, ItemType> ComponentLayout<DetailType>.findOrCreateAdaptor(
		adapter: PinwheelAdapterV2<ItemType, EventType>,
		adaptorFactory: (ComponentLayout<DetailType>) -> ComponentAdapter<DetailType, ComponentViewHolder<DetailType>>
): ItemAdapter<Component<DetailType>, ComponentAction, ComponentViewHolder<DetailType>> {

	// as? yields null both when nothing is found and when the result is not an ItemAdapter, and in
	// either case the factory runs. Erased type arguments are not checked.
	return (adapter.getItemAdapter(layoutId) as?
			ItemAdapter<Component<DetailType>, ComponentAction, ComponentViewHolder<DetailType>>)
			?: adaptorFactory(this).also {
				// Registering the new adapter lets later calls for this layout find it instead of
				// building another.
				adapter.registerItemAdapter(it)
			}
}
