/*
 * Describes one screen of a commerce flow: analytics data, an id, its modules, a close-button flag
 * and an optional background image. Moshi parses it from JSON, and it also travels through a
 * Parcel. writeToParcel and the Parcel constructor must agree field by field and in the same
 * order, since the Parcel stores no field names.
 */
package com.evtetec.api.commerce.model

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.api.commerce.model.module.Analytics
import com.evtetec.api.commerce.model.module.Image
import com.evtetec.api.commerce.model.module.Module
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When the JSON omits showsCloseButton, the adapter falls back to its default of false.
 */
@JsonClass(generateAdapter = true)
data class Screen(
        val analytics: Analytics,
        val id: String,
        @Json(name = "modules")
        val modules: List<Module>,
        val showsCloseButton: Boolean = false,
        val backgroundImage: Image?
): Parcelable {
    /**
     * The boolean travels as an int, with 1 for true. The image is preceded by a presence flag, 0
     * meaning null, so a screen without an image writes one int and no image data.
     */
    constructor(parcel: Parcel) : this(
            Analytics.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            mutableListOf<Module>().apply { repeat(parcel.readInt()) {
                add(Module.CREATOR.createFromParcel(parcel))
            }
            },
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        analytics.writeToParcel(parcel, flags)
        parcel.writeString(id)
        // Modules are written as a count followed by each module through Module's own writer,
        // matching the repeat loop in the Parcel constructor.
        parcel.writeInt(modules.size)
        modules.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showsCloseButton) 1 else 0)
        if(backgroundImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundImage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Screen> {
        override fun createFromParcel(parcel: Parcel): Screen {
            return Screen(parcel)
        }

        override fun newArray(size: Int): Array<Screen?> {
            return arrayOfNulls(size)
        }
    }
}
