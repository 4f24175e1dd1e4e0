package com.evtetec.commerce.screen.view

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * "PrismBullets" presents a list of strings as bullets with the specified [TextAppearance].
 *
 * @param [textItems] The strings to be presented, one by one, as bullets.
 * @param [textAppearance] The [TextAppearance] to be used.
 */

data class PrismBullets(
    val textItems: List<String>,
    val textAppearance: TextAppearance = TextAppearance.T10,
    override val toggle: String? = null
) : ScreenItem(), Parcelable {

    override fun viewType() = ScreenItemViewType.PRISM_BULLET_VIEW_TYPE

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back; adding or reordering
     * one needs the same change on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
        writeStringList(textItems)
        // Written inline with no class name or null marker, so it is read back directly through
        // TextAppearance.CREATOR.
        textAppearance.writeToParcel(out, flags)
        writeString(toggle)
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PrismBullets> {
        override fun createFromParcel(parcel: Parcel) = PrismBullets(
          parcel.createStringArrayList()!!,
          parcelableCreator<TextAppearance>().createFromParcel(parcel),
          parcel.readString()
        )

        override fun newArray(size: Int): Array<PrismBullets?> = arrayOfNulls(size)
      }
    }
}
