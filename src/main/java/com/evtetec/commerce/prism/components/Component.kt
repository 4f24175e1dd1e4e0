/*
 * Base for parcelable content elements whose id is read from a private field.
 */
package com.evtetec.commerce.prism.components

import android.os.Parcelable
import com.evtetec.prism.card.Card2

abstract class Component : Card2.ElementCard.ContentElement(), Parcelable {

	private val componentId: String = ""

	override val id: String get() = componentId
}
