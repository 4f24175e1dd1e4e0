/*
 * Carries an action list's buttons, separator, type and tags, and flattens them into an Android
 * Parcel and back; writeToParcel and createFromParcel must keep the same field order, since a
 * Parcel is read positionally.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.enums.ActionListDataType

data class ActionListData(
    override val id: String = "",
    val buttonLeft: PrismTextData,
    val buttonRight: PrismTextData? = null,
    val separator: String? = null,
    val type: ActionListDataType = ActionListDataType.DEFAULT,
    val tags: List<String> = listOf()
) : Component() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A null buttonRight is written as a null marker and comes back as null, while buttonLeft
        // is cast to non-null on read.
        out.writeParcelable(buttonLeft, flags)
        out.writeParcelable(buttonRight, flags)
        out.writeString(separator)
        // Stored by name, so valueOf in createFromParcel throws on a name that is not an
        // ActionListDataType constant.
        out.writeString(type.name)
        out.writeStringList(tags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionListData> {
        override fun createFromParcel(parcel: Parcel): ActionListData {
            return ActionListData(
                id = parcel.readString()!!,
                buttonLeft = parcel.readParcelable<PrismTextData>(ActionListData::class.java.classLoader) as PrismTextData,
                buttonRight = parcel.readParcelable<PrismTextData>(ActionListData::class.java.classLoader),
                separator = parcel.readString(),
                type = ActionListDataType.valueOf(parcel.readString()!!),
                tags = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ActionListData?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PrismActionListData(id=$id, buttonLeft=$buttonLeft, buttonRight=$buttonRight, separator=$separator, type=$type, tags=$tags)"
    }
}
