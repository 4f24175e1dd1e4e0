/*
 * Tells DiffUtil when two list items are the same card and when that card's content is unchanged.
 */
package com.evtetec.pinwheel

import androidx.recyclerview.widget.DiffUtil
import com.evtetec.pinwheel.v2.PinwheelDataItemV2
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Component
import com.evtetec.prism.card.ComponentAction

class ComponentDiffCallback : DiffUtil.ItemCallback<PinwheelDataItemV2<out Component<*>, ComponentAction, *>>() {

	/**
	 * Identity is the id of the card's detail, so a card whose content changes keeps its row.
	 */
	override fun areItemsTheSame(oldItem: PinwheelDataItemV2<out Component<*>, ComponentAction, *>,
								 newItem: PinwheelDataItemV2<out Component<*>, ComponentAction, *>): Boolean =
			oldItem.data.data.detail.id == newItem.data.data.detail.id

	override fun areContentsTheSame(oldItem: PinwheelDataItemV2<out Component<*>, ComponentAction, *>,
									newItem: PinwheelDataItemV2<out Component<*>, ComponentAction, *>): Boolean {
		val oldCard = oldItem.data.data
		val newCard = newItem.data.data

		return if (oldCard is Card.StandardCard<*> && newCard is Card.StandardCard<*>) {
			// Both old and new items are standard cards.
			areCardDataEqual(oldCard, newCard)
		} else if (oldCard is Card.FormattedCard<*> && newCard is Card.FormattedCard<*>) {
			// Both old and new items are formatted cards.
			areCardDataEqual(oldCard, newCard)
		} else {
			// Mismatched kinds count as changed, such as an old StandardCard and a new
			// FormattedCard with the same id. So does any pair where neither kind matches.
			false
		}
	}

	fun <T : Card<*>> areCardDataEqual(data1: T, data2: T) = data1 == data2

}
