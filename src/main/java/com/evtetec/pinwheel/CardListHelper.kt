/*
 * Turns a list of cards into typed pinwheel data items for a shared adapter. createCardList asks
 * the catalog to build a component from each card and skips cards that throw. It then chooses a
 * builder by the exact card class found at data.detail.cardClass. Unknown classes go to the
 * caller's mapCustomComponent, and any null result is dropped. Each typed builder below passes
 * toPinwheelItemWithFactory a lambda that builds the matching ComponentAdapter subclass, so the
 * item and its view-holder share one card type.
 */
package com.evtetec.pinwheel

import com.evtetec.pinwheel.v2.PinwheelAdapterV2
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentCatalog

/**
 * Keeps the input order and drops cards at two points: when the catalog throws, and when no item
 * is produced. Example: for cards [A, B, C], if B throws in createComponent and C has an unlisted
 * class while the default mapper is used, the result holds only A's item. With the default { null
 * }, every unlisted card type disappears silently, so callers must pass a mapper to keep custom
 * components.
 */
fun createCardList(
    components: List<Card<*>>,
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>,
    componentCatalog: ComponentCatalog,
    mapCustomComponent: (Component<out Card2>) -> PinwheelDataItemV2<out Component<out Card2>, ComponentAction, out ComponentViewHolder<out Card2>>? = { null }
): List<PinwheelDataItemV2<out Component<out Card2>, ComponentAction, out ComponentViewHolder<out Card2>>> {
    // A sequence runs every step per card, in order, without intermediate lists. Nothing runs
    // until the terminal toList call.
    return components.asSequence()
        .mapNotNull {
            // Cards the catalog cannot turn into a component are skipped.
            try {
                // Because this is inside mapNotNull, a null returned here is dropped just like a
                // failure.
                componentCatalog.createComponent(it)
            } catch (e: Exception) {
                // Only Exception is caught, so Errors still propagate. The exception itself is
                // discarded, so a dropped card leaves no trace here.
                null
            }
        }
        .map { it.cardItemOrCustom(adapter, mapCustomComponent) }
        .filterNotNull()
        .toList()
}

// Picks the pinwheel item for the component's card type; unknown types go to mapCustomComponent.
@Suppress("UNCHECKED_CAST")
private fun Component<out Card2>.cardItemOrCustom(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>,
    mapCustomComponent: (Component<out Card2>) -> PinwheelDataItemV2<out Component<out Card2>, ComponentAction, out ComponentViewHolder<out Card2>>?
): PinwheelDataItemV2<out Component<out Card2>, ComponentAction, out ComponentViewHolder<out Card2>>? = when (data.detail.cardClass) {
    // The when compares Class objects by equality, so only an exact class match selects a branch.
    // A subclass of a listed card class does not match and falls through to mapCustomComponent.
    // Branch order does not matter between distinct classes.
    Card2.ElementCard.TitleElement::class.java -> {
        toTitlePinwheelItem(adapter)
    }
    Card2.ElementCard.BodyElement::class.java -> {
        toBodyPinwheelItem(adapter)
    }
    Card2.ElementCard.NodeElement::class.java -> {
        toNodePinwheelItem(adapter)
    }
    // These element types use the generic toPinwheelItem with an explicit type argument. Generics
    // are erased at runtime, so the cast is unchecked and is correct only because this branch
    // matched cardClass. A new entry must pair the class with the same type in both places.
    Card2.ElementCard.EmptyElement::class.java -> {
        (this as Component<Card2.ElementCard.EmptyElement>).toPinwheelItem<Card2.ElementCard.EmptyElement>(adapter)
    }
    Card2.ElementCard.WebViewElement::class.java -> {
        (this as Component<Card2.ElementCard.WebViewElement>).toPinwheelItem<Card2.ElementCard.WebViewElement>(adapter)
    }
    Card2.ElementCard.ImageElement::class.java -> {
        (this as Component<Card2.ElementCard.ImageElement>).toPinwheelItem<Card2.ElementCard.ImageElement>(adapter)
    }
    Card2.ElementCard.PhotoElement::class.java -> {
        (this as Component<Card2.ElementCard.PhotoElement>).toPinwheelItem<Card2.ElementCard.PhotoElement>(adapter)
    }
    Card2.ElementCard.DekElement::class.java -> {
        (this as Component<Card2.ElementCard.DekElement>).toPinwheelItem<Card2.ElementCard.DekElement>(adapter)
    }
    Card2.ElementCard.NoteElement::class.java -> {
        (this as Component<Card2.ElementCard.NoteElement>).toPinwheelItem<Card2.ElementCard.NoteElement>(adapter)
    }
    Card2.ElementCard.PullQuoteElement::class.java -> {
        (this as Component<Card2.ElementCard.PullQuoteElement>).toPinwheelItem<Card2.ElementCard.PullQuoteElement>(adapter)
    }
    Card2.ElementCard.DateElement::class.java -> {
        (this as Component<Card2.ElementCard.DateElement>).toPinwheelItem<Card2.ElementCard.DateElement>(adapter)
    }
    Card2.ElementCard.BylineElement::class.java -> {
        (this as Component<Card2.ElementCard.BylineElement>).toPinwheelItem<Card2.ElementCard.BylineElement>(adapter)
    }
    Card2.ElementCard.AdSlotElement::class.java-> {
        (this as Component<Card2.ElementCard.AdSlotElement>).toPinwheelItem<Card2.ElementCard.AdSlotElement>(adapter)
    }
    Card2.ElementCard.HeadingElement::class.java -> {
        (this as Component<Card2.ElementCard.HeadingElement>).toPinwheelItem<Card2.ElementCard.HeadingElement>(adapter)
    }
    // Content cards use the named builders defined below instead of the generic toPinwheelItem.
    Card2.ContentCard.CondensedCard::class.java -> {
        toCondensedPinwheelItem(adapter)
    }
    Card2.ContentCard.RegularCard::class.java -> {
        toRegularPinwheelItem(adapter)
    }
    Card2.ContentCard.EnhancedCard::class.java -> {
        toEnhancedPinwheelItem(adapter)
    }
    Card2.ContentCard.GroupCard::class.java -> {
        toGroupPinwheelItem(adapter)
    }
    Card2.ContentCard.GroupPlaceholderCard::class.java -> {
        toGroupPlaceholderPinwheelItem(adapter)
    }
    // ErrorCard is nested inside GroupPlaceholderCard but has its own branch. Exact class matching
    // keeps it from reaching the group placeholder builder at 93.
    Card2.ContentCard.GroupPlaceholderCard.ErrorCard::class.java -> {
        toGroupPlaceholderErrorPinwheelItem(adapter)
    }
    Card2.ContentCard.PlaceholderCard::class.java -> {
        toPlaceholderPinwheelItem(adapter)
    }
    else -> {
        // The component is passed on still typed as Component<out Card2>. Returning null removes
        // it in the filterNotNull step.
        mapCustomComponent(this)
    }
}


/**
 * The receiver is typed Component<out Card2> so the dispatcher can call this without casting. The
 * explicit type arguments fix the element type of the returned item and its view-holder.
 */
fun Component<out Card2>.toTitlePinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ElementCard.TitleElement>, ComponentAction, ComponentViewHolder<Card2.ElementCard.TitleElement>> {
    return toPinwheelItemWithFactory<Card2.ElementCard.TitleElement, Component<*>, ComponentAction>(
        adapter
    ) {
        // The cast widens the concrete adapter to the ComponentAdapter type with matching
        // view-holder that the factory's signature expects.
        ComponentAdapter.TitleElementAdapter(it) as ComponentAdapter<Card2.ElementCard.TitleElement, ComponentViewHolder<Card2.ElementCard.TitleElement>>
    }
}

/**
 * Follows the title builder's shape, but fixes the type arguments to BodyElement and builds a
 * BodyElementAdapter.
 */
fun Component<out Card2>.toBodyPinwheelItem(
     adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ElementCard.BodyElement>, ComponentAction, ComponentViewHolder<Card2.ElementCard.BodyElement>> {
    return toPinwheelItemWithFactory<Card2.ElementCard.BodyElement, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.BodyElementAdapter(it) as ComponentAdapter<Card2.ElementCard.BodyElement, ComponentViewHolder<Card2.ElementCard.BodyElement>>
    }
}

/**
 * Used by the NodeElement branch, and builds a NodeElementAdapter around the value passed into the
 * factory lambda.
 */
fun Component<out Card2>.toNodePinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ElementCard.NodeElement>, ComponentAction, ComponentViewHolder<Card2.ElementCard.NodeElement>> {
    return toPinwheelItemWithFactory<Card2.ElementCard.NodeElement, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.NodeElementAdapter(it) as ComponentAdapter<Card2.ElementCard.NodeElement, ComponentViewHolder<Card2.ElementCard.NodeElement>>
    }
}

/**
 * The first of the content-card builders. Like the element builders, its result type is tied to
 * CondensedCard through the explicit type arguments.
 */
fun Component<out Card2>.toCondensedPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.CondensedCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.CondensedCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.CondensedCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.CondensedCardAdapter(it) as ComponentAdapter<Card2.ContentCard.CondensedCard, ComponentViewHolder<Card2.ContentCard.CondensedCard>>
    }
}

/**
 * Builds the item for RegularCard. The adapter passed in is the same shared one, and only the
 * factory differs.
 */
fun Component<out Card2>.toRegularPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.RegularCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.RegularCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.RegularCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.RegularCardAdapter(it) as ComponentAdapter<Card2.ContentCard.RegularCard, ComponentViewHolder<Card2.ContentCard.RegularCard>>
    }
}

/**
 * Builds the item for EnhancedCard through EnhancedCardAdapter.
 */
fun Component<out Card2>.toEnhancedPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.EnhancedCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.EnhancedCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.EnhancedCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.EnhancedCardAdapter(it) as ComponentAdapter<Card2.ContentCard.EnhancedCard, ComponentViewHolder<Card2.ContentCard.EnhancedCard>>
    }
}

/**
 * Builds the item for GroupCard through GroupCardAdapter.
 */
fun Component<out Card2>.toGroupPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.GroupCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.GroupCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.GroupCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.GroupCardAdapter(it) as ComponentAdapter<Card2.ContentCard.GroupCard, ComponentViewHolder<Card2.ContentCard.GroupCard>>
    }
}

/**
 * Reached only through the ErrorCard branch. It pairs ErrorCard with ErrorCardAdapter, not with
 * the group placeholder adapter.
 */
fun Component<out Card2>.toGroupPlaceholderErrorPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.GroupPlaceholderCard.ErrorCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.ErrorCardAdapter(it) as ComponentAdapter<Card2.ContentCard.GroupPlaceholderCard.ErrorCard, ComponentViewHolder<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>>
    }
}

/**
 * Builds the item for GroupPlaceholderCard itself. Its ErrorCard subtype is routed to the builder
 * above.
 */
fun Component<out Card2>.toGroupPlaceholderPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.GroupPlaceholderCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.GroupPlaceholderCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.GroupPlaceholderCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.GroupPlaceholderCardAdapter(it) as ComponentAdapter<Card2.ContentCard.GroupPlaceholderCard, ComponentViewHolder<Card2.ContentCard.GroupPlaceholderCard>>
    }
}

/**
 * Builds the item for PlaceholderCard, which is a separate class from GroupPlaceholderCard and has
 * its own adapter.
 */
fun Component<out Card2>.toPlaceholderPinwheelItem(
    adapter: PinwheelAdapterV2<Component<*>, ComponentAction>
): PinwheelDataItemV2<Component<Card2.ContentCard.PlaceholderCard>, ComponentAction, ComponentViewHolder<Card2.ContentCard.PlaceholderCard>> {
    return toPinwheelItemWithFactory<Card2.ContentCard.PlaceholderCard, Component<*>, ComponentAction>(
        adapter
    ) {
        ComponentAdapter.PlaceholderCardAdapter(it) as ComponentAdapter<Card2.ContentCard.PlaceholderCard, ComponentViewHolder<Card2.ContentCard.PlaceholderCard>>
    }
}
