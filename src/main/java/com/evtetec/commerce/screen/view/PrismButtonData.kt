package com.evtetec.commerce.screen.view

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.decisionengine.purchaseableProduct
import com.evtetec.purchase.Product

/**
 * [PrismButtonData] provides the button [text] to be displayed, an optional associated event, and
 * the desired [textAppearance].
 *
 * @param [text] The text to be displayed.
 * @param [type] Determines if this button is a promoted or demoted button.
 * @param [textAppearance] The [TextAppearance] to be used.
 * @param [event] An optional event associated with the button.
 * @param [enabled] Defaults to false when the event carries a purchaseable product.
 */
data class PrismButtonData(
    val text: String,
    val type: PrismButtonType = PrismButtonType.PROMOTED,
    val textAppearance: TextAppearance = TextAppearance.T30,
    override val event: ScreenEvent? = null,
    val enabled: Boolean = event?.purchaseableProduct()?.let {false} ?: true,
    val textWithSkus: String = text,
    val topMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    override val toggle: String? = null,
    override val sku: String? = null
) : ScreenItem(), EventItem, CommerceItem, Parcelable {

    // Declared outside the constructor, so it is not parceled, not carried by copy(), and ignored
    // by equals and hashCode; it is null after unparceling.
    override var productDetails: Product? = null

    override fun viewType() = when (type) {
            PrismButtonType.PROMOTED -> ScreenItemViewType.PRISM_BUTTON_PROMOTED_VIEW_TYPE
            PrismButtonType.DEMOTED -> ScreenItemViewType.PRISM_BUTTON_DEMOTED_VIEW_TYPE
        }

    override fun describeContents(): Int {
      return 0
    }

    // createFromParcel reads these in exactly this order, so both sides must change together.
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.apply {
        writeString(text)
        // Stored by enum name and restored with valueOf, so renaming a constant makes earlier
        // parcels throw.
        writeString(type.name)
        textAppearance.writeToParcel(out, flags)
        // The cast requires any non-null event to implement Parcelable.
        writeParcelable(event as Parcelable?, flags)
        // Stored as 1 or 0; any nonzero value reads back as true.
        writeInt(if (enabled) 1 else 0)
        writeString(textWithSkus)
        writeFloat(topMargin)
        writeFloat(bottomMargin)
        writeString(toggle)
        writeString(sku)
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<PrismButtonData> {
        override fun createFromParcel(parcel: Parcel) = PrismButtonData(
          parcel.readString()!!,
          PrismButtonType.valueOf(parcel.readString()!!),
          parcelableCreator<TextAppearance>().createFromParcel(parcel),
          parcel.readParcelable<Parcelable>(PrismButtonData::class.java.classLoader) as ScreenEvent?,
          (parcel.readInt() != 0),
          parcel.readString()!!,
          parcel.readFloat(),
          parcel.readFloat(),
          parcel.readString(),
          parcel.readString()
        )

        override fun newArray(size: Int): Array<PrismButtonData?> = arrayOfNulls(size)
      }
    }

    enum class PrismButtonType {
      PROMOTED,
      DEMOTED
    }
}
