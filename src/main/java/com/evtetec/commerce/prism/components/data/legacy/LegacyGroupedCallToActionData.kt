/*
 * Holds a grouped call-to-action component (title, subtitle, two legal texts each with an optional
 * navigation target, one button and tags) and carries it through an Android Parcel. writeToParcel
 * and GroupedCallToActionCreator must handle the fields in the same order, because a Parcel is
 * read back by position, with no field names. The component's event comes from its button, and
 * dispatchAction passes the card and action name to toComponentActionObservable on this
 * ActionHost.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.ActionHost
import com.evtetec.commerce.prism.components.Component
import com.evtetec.prism.card.ComponentAction
import com.evtetec.commerce.screen.view.NavigationTarget
import com.evtetec.prism.card.Card
import io.reactivex.Observable

data class LegacyGroupedCallToActionData(override val id: String,
                                         val title: String?,
                                         val subTitle: String?,
                                         val legal1: String?,
                                         val legal2: String?,
                                         val groupedCallToActionButton: LegacyButtonData,
                                         val legal1Event: NavigationTarget?,
                                         val legal2Event: NavigationTarget?,
                                         val tags: List<String>) :
        Component(), ActionHost {

    /**
     * Copied from the button once, when the object is built. It is not a constructor parameter, so
     * equals, hashCode and toString ignore it, while copy runs this initializer again against the
     * new button.
     */
    override val event: NavigationTarget? = groupedCallToActionButton.event

    fun dispatchAction(card: Card<*>, actionName: String): Observable<ComponentAction> = toComponentActionObservable(card, actionName)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(title)
            writeString(subTitle)
            writeString(legal1)
            writeString(legal2)
            // The button writes its fields inline with no class header, so the reader must call
            // LegacyButtonData.CREATOR directly rather than readParcelable.
            groupedCallToActionButton.writeToParcel(out, flags)
            // A null target is written as a null marker, and readParcelable returns null for it.
            writeParcelable(legal1Event, flags)
            writeParcelable(legal2Event, flags)
            writeStringList(tags)
        }
    }

    class GroupedCallToActionCreator : Parcelable.Creator<LegacyGroupedCallToActionData> {
        override fun createFromParcel(parcel: Parcel): LegacyGroupedCallToActionData {
            return with(parcel) {
                // Reads in the order writeToParcel wrote: five strings, the inline button, two
                // targets, then the tag list.
                LegacyGroupedCallToActionData(
                        id = readString(),
                        title = readString(),
                        subTitle = readString(),
                        legal1 = readString(),
                        legal2 = readString(),
                        groupedCallToActionButton = LegacyButtonData.CREATOR.createFromParcel(parcel),
                        legal1Event = readParcelable(LegacyGroupedCallToActionData::class.java.classLoader),
                        legal2Event = readParcelable(LegacyGroupedCallToActionData::class.java.classLoader),
                        tags = createStringArrayList()
                )
            }
        }

        override fun newArray(size: Int): Array<LegacyGroupedCallToActionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyGroupedCallToActionData> = GroupedCallToActionCreator()
    }
}
