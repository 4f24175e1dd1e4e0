/*
 * Provides view holders that pass every ComponentViewBinder call to the binder they wrap, through
 * Kotlin interface delegation, so a holder can be bound and observed like a binder. The base class
 * holds the binder and reacts to onVisible. The nested subclasses add no behaviour; they exist
 * only as distinct classes, one per card detail type, for ComponentAdapter's nested adapters to
 * register.
 */
package com.evtetec.pinwheel

import android.view.View
import com.evtetec.pinwheel.v2.PinwheelViewHolderV2
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.ComponentViewBinder

/**
 * cardViewBinder is public and fixed for the holder's life, so a holder keeps the same binder for
 * every item bound to it.
 */
open class ComponentViewHolder<DetailType: Card2>(view: View,
												  val cardViewBinder: ComponentViewBinder<DetailType>):
		PinwheelViewHolderV2(view), ComponentViewBinder<DetailType> by cardViewBinder {

	/**
	 * On becoming visible the holder only calls release(); if release is a ComponentViewBinder
	 * member, the call goes to cardViewBinder.
	 */
	override fun onVisible() {
		release()
	}

	class BodyElementViewHolder(view: View, cardViewBinder: ComponentViewBinder<Card2.ElementCard.BodyElement>)
		: ComponentViewHolder<Card2.ElementCard.BodyElement>(view, cardViewBinder)

	class CondensedCardViewHolder(view: View, cardViewBinder: ComponentViewBinder<Card2.ContentCard.CondensedCard>)
		: ComponentViewHolder<Card2.ContentCard.CondensedCard>(view, cardViewBinder)

	class EnhancedCardViewHolder(view: View, cardViewBinder: ComponentViewBinder<Card2.ContentCard.EnhancedCard>)
		: ComponentViewHolder<Card2.ContentCard.EnhancedCard>(view, cardViewBinder)

	class GroupCardViewHolder(view: View,
								 cardViewBinder: ComponentViewBinder<Card2.ContentCard.GroupCard>)
		: ComponentViewHolder<Card2.ContentCard.GroupCard>(view, cardViewBinder)

	class GroupPlaceholderCardViewHolder(view: View,
							  cardViewBinder: ComponentViewBinder<Card2.ContentCard.GroupPlaceholderCard>)
		: ComponentViewHolder<Card2.ContentCard.GroupPlaceholderCard>(view, cardViewBinder)

	class ErrorCardViewHolder(view: View,
							  cardViewBinder: ComponentViewBinder<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>)
		: ComponentViewHolder<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>(view, cardViewBinder)

	/**
	 * Its constructor parameter is named viewBinder, unlike its siblings, which matters only to
	 * callers using named arguments.
	 */
	class NodeElementViewHolder(view: View,
														viewBinder: ComponentViewBinder<Card2.ElementCard.NodeElement>):
		ComponentViewHolder<Card2.ElementCard.NodeElement>(view, viewBinder)

	class PlaceholderCardViewHolder(view: View,
															cardViewBinder: ComponentViewBinder<Card2.ContentCard.PlaceholderCard>):
		ComponentViewHolder<Card2.ContentCard.PlaceholderCard>(view, cardViewBinder)

	class RegularCardViewHolder(view: View, cardViewBinder: ComponentViewBinder<Card2.ContentCard.RegularCard>)
		: ComponentViewHolder<Card2.ContentCard.RegularCard>(view, cardViewBinder)

	class TitleElementViewHolder(
			view: View, cardViewBinder: ComponentViewBinder<Card2.ElementCard.TitleElement>)
		: ComponentViewHolder<Card2.ElementCard.TitleElement>(view, cardViewBinder)

}
