/*
 * Models text components in two shapes, Promoted and Demoted, which share the same fields, parcel
 * layout and display accessors and differ only in type. Each subclass writes its fields to a
 * Parcel in a fixed order that its CREATOR reads back in the same order, so the two lists must
 * change together. The sealed base adds a mutable purchase slot, a copy helper that branches on
 * the concrete type, and two methods that hand off to action observables.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.ActionHost
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Purchasable
import com.evtetec.commerce.prism.components.Titled
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import com.evtetec.purchase.Product2
import io.reactivex.Observable

/**
 * Both subclasses call this constructor with no arguments, so tags is always the empty list for
 * them and the base id is the empty string; each subclass overrides id with its own value.
 */
sealed class PrismTextData(override val id: String = "",
                           open val tags: List<String> = listOf()) : Component(), TextStyleData, ActionHost, Purchasable, Titled  {
    /**
     * Declared outside the constructors, so it is neither parcelled nor passed on by copy; a
     * restored or copied instance starts with purchase null.
     */
    override var purchase: Product2? = null

    /**
     * enabled defaults to true only when event is null or event.purchaseSku is null; an event with
     * a purchaseSku set gives false unless the caller passes enabled. textWithSkus defaults to
     * text, so label equals text unless a separate value is given.
     */
    data class Promoted(override val id: String = "",
                        override val text: String,
                        override val textAppearance: TextAppearance = TextAppearance.T30,
                        val textWithSkus: String = text,
                        override val topMargin: Float = 0F,
                        override val bottomMargin: Float = 0F,
                        val toggleOption: String?,
                        override val event: NavigationTarget? = null,
                        override val sku: String? = null,
                        val enabled: Boolean = event?.purchaseSku == null)
                        : PrismTextData() {

        override val isEnabled: Boolean
            get() = enabled

        override val title: String?
            get() = toggleOption

        override val label: String
            get() = textWithSkus

        override fun describeContents() = 0

        /**
         * This order is the contract with createFromParcel: id, text, appearance, textWithSkus,
         * both margins, toggleOption, event, sku, enabled; moving one write shifts every later
         * read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(text)
            textAppearance.writeToParcel(parcel, flags)
            parcel.writeString(textWithSkus)
            parcel.writeFloat(topMargin)
            parcel.writeFloat(bottomMargin)
            parcel.writeString(toggleOption)
            parcel.writeParcelable(event, flags)
            parcel.writeString(sku)
            // The Boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (enabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Promoted> {

            override fun createFromParcel(parcel: Parcel): Promoted {
                // Arguments are read in constructor order, matching the write order; Promoted's
                // class loader is used to load the NavigationTarget.
                return Promoted(
                    parcel.readString(),
                    parcel.readString(),
                    TextAppearance.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readParcelable<NavigationTarget>(Promoted::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Promoted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same fields, parcel layout and accessors as Promoted; only the type differs, which is what
     * copyWithText branches on.
     */
    data class Demoted(override val id: String = "",
                       override val text: String,
                       override val textAppearance: TextAppearance = TextAppearance.T30,
                       val textWithSkus: String = text,
                       override val topMargin: Float = 0F,
                       override val bottomMargin: Float = 0F,
                       val toggleOption: String?,
                       override val event: NavigationTarget? = null,
                       override val sku: String? = null,
                       val enabled: Boolean = event?.purchaseSku == null)
                        : PrismTextData() {
        override val isEnabled: Boolean
            get() = enabled

        override val title: String?
            get() = toggleOption
        override val label: String
            get() = textWithSkus

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(text)
            textAppearance.writeToParcel(parcel, flags)
            parcel.writeString(textWithSkus)
            parcel.writeFloat(topMargin)
            parcel.writeFloat(bottomMargin)
            parcel.writeString(toggleOption)
            parcel.writeParcelable(event, flags)
            parcel.writeString(sku)
            parcel.writeInt(if (enabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Demoted> {

            override fun createFromParcel(parcel: Parcel): Demoted {
                return Demoted(
                    parcel.readString(),
                    parcel.readString(),
                    TextAppearance.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readParcelable(Demoted::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Demoted?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each branch calls its own data-class copy, so the result keeps the concrete subtype and
     * every other field; textWithSkus is not recomputed from the new text, so label keeps its
     * previous value.
     */
    fun copyWithText(enabled: Boolean, text: String) = when(this) {
        is Promoted -> copy(enabled = enabled, text = text)
        is Demoted -> copy(enabled = enabled, text = text)
    }

    /**
     * Passes card and event straight to toComponentActionObservable, with no processing of its
     * own.
     */
    fun dispatchAction(card: Card<*>, event: String?): Observable<ComponentAction> = toComponentActionObservable(
        card,
        event
    )

    /**
     * Passes the given component, not this one, to detailAction.
     */
    fun observeWith(component: Component): Observable<ComponentAction> = detailAction(
        component
    )
}
