/*
 * Carries an action component's id, its text-action items and tags across a Parcel. writeToParcel
 * writes the id, the item count, each item's own record and then the tags. LegacyActionDataCreator
 * reads them back in that same order, so a change to either side must be mirrored in the other.
 */
package com.evtetec.commerce.prism.components.data.legacy

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import java.util.ArrayList

data class LegacyActionData(
    override val id: String,
    val items: List<LegacyTextActionData>,
    val tags: List<String>
) : Component() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The reader needs this count to know how many item records follow, for example 3 and then
        // three records.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
        out.writeStringList(tags)
    }

    class LegacyActionDataCreator : Parcelable.Creator<LegacyActionData> {
        override fun createFromParcel(parcel: Parcel): LegacyActionData {
            return LegacyActionData(
                parcel.readString()!!,
                parcel.readInt().let {
                    val list = ArrayList<LegacyTextActionData>(it)
                    (1..it).forEach { _ -> list.add(LegacyTextActionData.CREATOR.createFromParcel(parcel)) }
                    list
                },
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<LegacyActionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyActionData> = LegacyActionDataCreator()
    }


}
