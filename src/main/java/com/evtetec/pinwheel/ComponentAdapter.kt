/*
 * Connects card components to the item list. Each adapter takes its layout id from a
 * ComponentLayout, builds a view holder around the binder that layout creates for a view, and
 * binds an item by returning that holder's event stream. The abstract base holds the shared layout
 * and binding logic. The ten nested adapters differ only in the card detail type, the holder class
 * they pass up to ItemAdapter and the holder they construct.
 */
package com.evtetec.pinwheel

import android.view.View
import com.evtetec.pinwheel.ComponentViewHolder.BodyElementViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.CondensedCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.EnhancedCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.ErrorCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.GroupCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.GroupPlaceholderCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.NodeElementViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.PlaceholderCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.RegularCardViewHolder
import com.evtetec.pinwheel.ComponentViewHolder.TitleElementViewHolder
import com.evtetec.pinwheel.v2.ItemAdapter
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentLayout
import com.evtetec.prism.card.ComponentViewBinder
import io.reactivex.Observable

/**
 * componentLayout feeds layoutId, bind and each subclass's newViewHolder, so one adapter instance
 * serves exactly one layout; viewHolderClass is only forwarded to ItemAdapter.
 */
abstract class ComponentAdapter<DetailType : Card2, ViewHolderType : ComponentViewHolder<DetailType>>
(
		viewHolderClass: Class<ViewHolderType>,
		val componentLayout: ComponentLayout<DetailType>
) : ItemAdapter<Component<DetailType>, ComponentAction, ViewHolderType>(viewHolderClass) {

	/**
	 * Read through on every access rather than stored, so it always matches componentLayout.
	 */
	override val layoutId: Int
		get() = componentLayout.layoutId

	/**
	 * Binding is a single call: item.data goes to the holder's observeEvents, which
	 * ComponentViewHolder delegates to its cardViewBinder, and the ComponentAction stream that
	 * comes back is the bind result.
	 */
	override fun bind(viewHolder: ViewHolderType, item: Component<DetailType>): Observable<ComponentAction> =
			viewHolder.observeEvents(item.data)


	/**
	 * Body elements of element cards. Like every sibling, it casts what create returns; at run
	 * time that cast is checked only against ComponentViewBinder, because the type argument is
	 * erased.
	 */
	class BodyElementAdapter(cardLayout: ComponentLayout<Card2.ElementCard.BodyElement>) :
			ComponentAdapter<Card2.ElementCard.BodyElement, BodyElementViewHolder>(
					BodyElementViewHolder::class.java,
					cardLayout

			) {

		override fun newViewHolder(view: View): BodyElementViewHolder =
				BodyElementViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ElementCard.BodyElement>)
	}

	/**
	 * Condensed content cards; the layout handed in must create binders for CondensedCard details.
	 */
	class CondensedCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.CondensedCard>) :
			ComponentAdapter<Card2.ContentCard.CondensedCard, CondensedCardViewHolder>(
					CondensedCardViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): CondensedCardViewHolder =

				CondensedCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.CondensedCard>)
	}

	/**
	 * Enhanced content cards, built the same way, with EnhancedCardViewHolder as the registered
	 * holder class.
	 */
	class EnhancedCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.EnhancedCard>) :
			ComponentAdapter<Card2.ContentCard.EnhancedCard, EnhancedCardViewHolder>(
					EnhancedCardViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): EnhancedCardViewHolder =
				EnhancedCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.EnhancedCard>)
	}

	/**
	 * Group content cards; its holder adds nothing over ComponentViewHolder beyond the concrete
	 * class it gives ItemAdapter.
	 */
	class GroupCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.GroupCard>) :
			ComponentAdapter<Card2.ContentCard.GroupCard, GroupCardViewHolder>(
					GroupCardViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): GroupCardViewHolder =
				GroupCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.GroupCard>)
	}

	/**
	 * Placeholder for a group card, kept apart from PlaceholderCardAdapter below by its detail
	 * type and holder class.
	 */
	class GroupPlaceholderCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.GroupPlaceholderCard>) :
			ComponentAdapter<Card2.ContentCard.GroupPlaceholderCard, GroupPlaceholderCardViewHolder>(
					GroupPlaceholderCardViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): GroupPlaceholderCardViewHolder =
				GroupPlaceholderCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.GroupPlaceholderCard>)
	}

	/**
	 * ErrorCard is nested under GroupPlaceholderCard in Card2, but this adapter is separate and
	 * typed to ErrorCard details alone.
	 */
	class ErrorCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>) :
			ComponentAdapter<Card2.ContentCard.GroupPlaceholderCard.ErrorCard, ErrorCardViewHolder>(
					ErrorCardViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): ErrorCardViewHolder =
				ErrorCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>)
	}

	/**
	 * Node elements of element cards, with NodeElementViewHolder as the holder class.
	 */
	class NodeElementAdapter(cardLayout: ComponentLayout<Card2.ElementCard.NodeElement>) :

			ComponentAdapter<Card2.ElementCard.NodeElement, NodeElementViewHolder>(
					NodeElementViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): NodeElementViewHolder =
				NodeElementViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ElementCard.NodeElement>)
	}

	/**
	 * Placeholder content cards of type PlaceholderCard, separate from the group placeholder
	 * above.
	 */
	class PlaceholderCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.PlaceholderCard>) :
			ComponentAdapter<Card2.ContentCard.PlaceholderCard, PlaceholderCardViewHolder>(
					PlaceholderCardViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): PlaceholderCardViewHolder =
				PlaceholderCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.PlaceholderCard>)
	}

	/**
	 * Regular content cards; newViewHolder follows the same create-then-cast step as its siblings.
	 */
	class RegularCardAdapter(cardLayout: ComponentLayout<Card2.ContentCard.RegularCard>) :
			ComponentAdapter<Card2.ContentCard.RegularCard, RegularCardViewHolder>(
					RegularCardViewHolder::class.java,
					cardLayout
			) {
		override fun newViewHolder(view: View): RegularCardViewHolder =
				RegularCardViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ContentCard.RegularCard>)
	}

	/**
	 * Title elements of element cards, the last of the ten typed adapters.
	 */
	class TitleElementAdapter(cardLayout: ComponentLayout<Card2.ElementCard.TitleElement>) :
			ComponentAdapter<Card2.ElementCard.TitleElement, TitleElementViewHolder>(
					TitleElementViewHolder::class.java,
					cardLayout
			) {

		override fun newViewHolder(view: View): TitleElementViewHolder =
				TitleElementViewHolder(
						view,
						componentLayout.create(view) as ComponentViewBinder<Card2.ElementCard.TitleElement>)
	}


}
