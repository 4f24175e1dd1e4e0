/*
 * Parcels one screen description (id, components, header and dismiss flags, optional background,
 * style and page name) with a hand-written writer and creator, which must read the fields in
 * exactly the order they are written.
 */
package com.evtetec.commerce.screen.view

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component

data class Screen(
    val id: String,
    val items: List<Component> = emptyList(),
    val containerHeader: Boolean = true,
    val backgroundImage: BackgroundImage? = null,
    val style: ScreenStyle = ScreenStyle.REGULAR,
    val dismissible: Boolean = false,
    val pageName: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is id, item count then the items, header flag as 1/0, a 0/1 marker before the
     * optional background, style, dismiss flag and page name; createFromParcel reads the same
     * sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(items.size)
        items.forEach { out.writeParcelable(it, flags) }
        out.writeInt(if (containerHeader) 1 else 0)
        if (backgroundImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            backgroundImage.writeToParcel(out, flags)
        }
        style.writeToParcel(out, flags)
        out.writeInt(if (dismissible) 1 else 0)
        out.writeString(pageName)
    }

    companion object CREATOR : Parcelable.Creator<Screen> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Screen = with(parcel) {
            // The count read first sizes the list, so a written 3 yields three readParcelable
            // calls; a 0 background marker gives null and reads no background data.
            Screen(
                id = readString()!!,
                items = List(readInt()) { parcel.readParcelable<Component>(Screen::class.java.classLoader) } as List<Component>,
                containerHeader = readInt() != 0,
                backgroundImage = if (readInt() == 0) null else parcelableCreator<BackgroundImage>().createFromParcel(this),
                style = parcelableCreator<ScreenStyle>().createFromParcel(this),
                dismissible = readInt() != 0,
                pageName = readString()!!
            )
        }

        override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
    }
}
