/*
 * LegacyButtonData is button data for a card: text, style, an optional navigation target and a
 * toggle option that doubles as its title. dispatchAction passes the card and action string to
 * toComponentActionObservable. writeToParcel and createFromParcel must stay in the same field
 * order.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.ActionHost
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Titled
import com.evtetec.prism.card.ComponentAction
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.prism.card.Card
import io.reactivex.Observable

/**
 * By default textWithSkus copies text, and enabled is false only when event has a non-null
 * purchaseSku; with no event, enabled is true.
 */
data class LegacyButtonData(
    override val id: String = "",
    val text: String,
    val type: ButtonType,
    val textWithSkus: String = text,
    override val event: NavigationTarget? = null,
    val enabled: Boolean = event?.purchaseSku == null,
    val toggleOption: String?,
    val tags: List<String> = listOf()
) : Component(), ActionHost, Titled {

    /**
     * Button styles are parcelled by name and restored with valueOf.
     */
    enum class ButtonType : Parcelable {
        GOLD, GOLD_OUTLINE, BLUE, BLUE_OUTLINE;

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR :
            Parcelable.Creator<ButtonType> {

            override fun createFromParcel(parcel: Parcel): ButtonType =
                valueOf(parcel.readString())

            override fun newArray(size: Int): Array<ButtonType?> = arrayOfNulls(size)
        }
    }

    /**
     * Null when the button has no toggle option.
     */
    override val title: String?
        get() = toggleOption

    fun dispatchAction(card: Card<*>, action: String): Observable<ComponentAction> {
        return toComponentActionObservable(card, action)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // Written without a class header, so it must be read back through ButtonType.CREATOR.
        type.writeToParcel(parcel, flags)
        parcel.writeString(textWithSkus)
        parcel.writeParcelable(event, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(toggleOption)
        parcel.writeStringList(tags)
    }

    companion object CREATOR :
        Parcelable.Creator<LegacyButtonData> {

        /**
         * Arguments are read positionally in write order, so constructor defaults never apply; the
         * enabled value read from the parcel overrides the purchaseSku rule.
         */
        override fun createFromParcel(parcel: Parcel): LegacyButtonData =
            LegacyButtonData(
                parcel.readString(),
                parcel.readString(),
                ButtonType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readParcelable(LegacyButtonData::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<LegacyButtonData?> =
            arrayOfNulls(size)
    }
}
