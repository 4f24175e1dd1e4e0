package com.evtetec.commerce.prism.components

import android.os.Parcelable
import com.evtetec.prism.card.CardContent

abstract class Component : CardContent.Detail.ContentElement(), Parcelable {

	/**
	 * Private and never reassigned here, so subclasses must override id to carry their own value.
	 */
	private val componentId: String = ""

	override val id: String get() = componentId
}
