/*
 * Models image components as a sealed ImageData family (Regular, Remote, Icon and Hero) that share
 * a list of Crop entries and an accessibility caption, and exposes the toggle option as the Titled
 * title. Each subclass flattens itself into an Android Parcel and rebuilds itself through its own
 * CREATOR, so each writeToParcel and createFromParcel pair must handle the same fields in the same
 * order. Nullable crops, imageResource and iconSize are written as an int flag (0 means null, 1
 * means present) followed by the value. Each crop is written inline by Crop.writeToParcel and read
 * back by Crop.CREATOR.
 */
package com.evtetec.commerce.prism.components.data

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Titled

/**
 * tags is not written to any Parcel, and none of the subclasses below pass it, so these instances
 * always hold the empty default. crops and accessibilityCaption are overridden by each subclass
 * and also forwarded to this constructor.
 */
sealed class ImageData constructor(
    open val crops: List<Crop>? = null,
    val tags: List<String> = emptyList(),
    open val accessibilityCaption: String? = null
) : Component(), Titled {
    /**
     * Each subclass supplies this as a constructor property. It is null whenever the instance was
     * built or unparcelled with no toggle option.
     */
    abstract val toggleOption: String?

    // Titled's title is the toggle option, as for the other toggled components.
    override val title: String?
        get() = toggleOption

    /**
     * Takes the light and dark URL of every crop, drops nulls and deduplicates. For crops
     * [Crop("a", "b"), Crop("a", null)] the result is {"a", "b"}. Null or empty crops give an
     * empty set. Blank strings are kept, unlike hasUrl.
     */
    val allUrls: Set<String>
        get() = crops.orEmpty().asSequence()
            .flatMap { sequenceOf(it.url, it.darkUrl) }
            .filterNotNull()
            .toSet()

    /**
     * A crop is parcelled as two nullable strings and one float, with no presence flag of its own.
     * Callers therefore know the crop count before reading crops back.
     */
    data class Crop constructor(val url: String?, val darkUrl: String? = null, val ratio: Float = 1f) : Parcelable {

        override fun describeContents() = 0

        // The smart cast on url is allowed because url is a val of this class, so a null or
        // whitespace-only URL counts as absent.
        val hasUrl: Boolean
            get() = url != null && url.isNotBlank()

        // The field order here, url then darkUrl then ratio, is the order that CropCreator reads
        // back. Changing one side alone shifts every later read in the enclosing parcel.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
            out.writeString(darkUrl)
            out.writeFloat(ratio)
        }

        companion object {

            @JvmField
            val CREATOR = CropCreator()
        }

        class CropCreator : Parcelable.Creator<Crop> {
            override fun createFromParcel(parcel: Parcel): Crop {
                // The reads consume the three values in the order writeToParcel wrote them. The
                // parcel's read position then sits just past this crop, ready for the next one.
                return Crop(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readFloat()
                )
            }

            /**
             * newArray only allocates a null-filled array of the requested size. The framework
             * fills it afterwards.
             */
            override fun newArray(size: Int): Array<Crop?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel layout: id, crops flag [count, crops], imageResource flag [value], toggleOption,
     * topMargin, bottomMargin, accessibilityCaption.
     */
    data class Regular constructor(
        override val id: String = "",
        override val crops: List<Crop>?,
        val imageResource: Int?,
        override val toggleOption: String?,
        val topMargin: Float,
        val bottomMargin: Float,
        override val accessibilityCaption: String?
    ) : ImageData(crops, accessibilityCaption = accessibilityCaption), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            // The 0/1 flag separates a null list from an empty one. Null writes just 0, while an
            // empty list writes 1 then 0, and each reads back as it was written.
            if (crops == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The count goes before the crops so the reader knows how many Crop records to
                // consume. Two crops produce 1, 2, then url, darkUrl, ratio twice.
                out.writeInt(crops.size)
                for (crop in crops) {
                    crop.writeToParcel(out, flags)
                }
            }
            // A plain int cannot carry null, so the flag decides whether a second int follows. For
            // a value of 42 the code writes 1, 42. For null it writes 0 and nothing else.
            if (imageResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(imageResource)
            }
            // writeString accepts null, so toggleOption and accessibilityCaption need no flag.
            out.writeString(toggleOption)
            out.writeFloat(topMargin)
            out.writeFloat(bottomMargin)
            out.writeString(accessibilityCaption)
        }

        companion object {
            @JvmField
            val CREATOR = RegularCreator()
        }

        class RegularCreator : Parcelable.Creator<Regular> {

            /**
             * Reads back fields in exactly the order writeToParcel wrote them. Every step advances
             * the shared parcel position, so the order of these statements cannot be rearranged.
             */
            override fun createFromParcel(parcel: Parcel): Regular {
                val id = parcel.readString()
                val rawCrops = parcel.readInt()
                // Any nonzero flag is treated as present. Only 0 yields null, which matches the 0
                // and 1 values written above.
                val crops = if (rawCrops == 0) {
                    null
                } else {
                    // The list is presized to the written count and filled by that many Crop
                    // reads. A count of 0 yields an empty, non-null list.
                    val cropCount = parcel.readInt()
                    ArrayList<Crop>(cropCount).apply {
                        for (i in 0 until cropCount) {
                            add(Crop.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Like the crops flag, the second int is read only when the flag is nonzero.
                // Otherwise it would swallow the toggleOption data that follows.
                val rawImageResource = parcel.readInt()
                val imageResource = if (rawImageResource == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val toggleOption = parcel.readString()
                val topMargin = parcel.readFloat()
                val bottomMargin = parcel.readFloat()
                val accessibilityCaption = parcel.readString()

                return Regular(
                    id,
                    crops,
                    imageResource,
                    toggleOption,
                    topMargin,
                    bottomMargin,
                    accessibilityCaption
                )
            }

            override fun newArray(size: Int): Array<Regular?> = arrayOfNulls(size)
        }
    }

    /**
     * Remote has the same fields and the same parcel layout as Regular. Only the concrete type and
     * its creator differ, so any change to one format must be made in both classes separately.
     */
    data class Remote constructor(
        override val id: String = "",
        override val crops: List<Crop>?,
        val imageResource: Int?,
        override val toggleOption: String?,
        val topMargin: Float,
        val bottomMargin: Float,
        override val accessibilityCaption: String?
    ) : ImageData(crops, accessibilityCaption = accessibilityCaption), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            if (crops == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(crops.size)
                for (crop in crops) {
                    crop.writeToParcel(out, flags)
                }
            }
            if (imageResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(imageResource)
            }
            out.writeString(toggleOption)
            out.writeFloat(topMargin)
            out.writeFloat(bottomMargin)
            out.writeString(accessibilityCaption)
        }

        companion object {
            @JvmField
            val CREATOR = RemoteCreator()
        }

        class RemoteCreator : Parcelable.Creator<Remote> {

            /**
             * Mirrors RemoteCreator's partner writeToParcel above field for field.
             */
            override fun createFromParcel(parcel: Parcel): Remote {
                val id = parcel.readString()
                val rawCrops = parcel.readInt()
                val crops = if (rawCrops == 0) {
                    null
                } else {
                    val cropCount = parcel.readInt()
                    ArrayList<Crop>(cropCount).apply {
                        for (i in 0 until cropCount) {
                            add(Crop.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val rawImageResource = parcel.readInt()
                val imageResource = if (rawImageResource == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val toggleOption = parcel.readString()
                val topMargin = parcel.readFloat()
                val bottomMargin = parcel.readFloat()
                val accessibilityCaption = parcel.readString()

                return Remote(
                    id,
                    crops,
                    imageResource,
                    toggleOption,
                    topMargin,
                    bottomMargin,
                    accessibilityCaption
                )
            }

            override fun newArray(size: Int): Array<Remote?> = arrayOfNulls(size)
        }
    }

    /**
     * Icon uses Regular's layout with an extra iconSize flag and value inserted between
     * bottomMargin and accessibilityCaption.
     */
    data class Icon constructor(
        override val id: String = "",
        override val crops: List<Crop>?,
        val imageResource: Int?,
        override val toggleOption: String?,
        val topMargin: Float,
        val bottomMargin: Float,
        val iconSize: Int?,
        override val accessibilityCaption: String?
    ) : ImageData(crops, accessibilityCaption = accessibilityCaption), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            if (crops == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(crops.size)
                for (crop in crops) {
                    crop.writeToParcel(out, flags)
                }
            }
            if (imageResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(imageResource)
            }
            out.writeString(toggleOption)
            out.writeFloat(topMargin)
            out.writeFloat(bottomMargin)
            // iconSize uses the same 0/1 presence flag as imageResource. An icon size of 24 is
            // written as 1, 24, and a null size as 0.
            if (iconSize == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(iconSize)
            }
            out.writeString(accessibilityCaption)
        }

        companion object {
            @JvmField
            val CREATOR = IconCreator()
        }

        class IconCreator : Parcelable.Creator<Icon> {

            override fun createFromParcel(parcel: Parcel): Icon {
                val id = parcel.readString()
                val rawCrops = parcel.readInt()
                val crops = if (rawCrops == 0) {
                    null
                } else {
                    val cropCount = parcel.readInt()
                    ArrayList<Crop>(cropCount).apply {
                        for (i in 0 until cropCount) {
                            add(Crop.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val rawImageResource = parcel.readInt()
                val imageResource = if (rawImageResource == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val toggleOption = parcel.readString()
                val topMargin = parcel.readFloat()
                val bottomMargin = parcel.readFloat()
                // iconSize is read here, after both margins and before the caption, to match where
                // writeToParcel placed it.
                val rawIconSize = parcel.readInt()
                val iconSize = if (rawIconSize == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val accessibilityCaption = parcel.readString()

                return Icon(
                    id,
                    crops,
                    imageResource,
                    toggleOption,
                    topMargin,
                    bottomMargin,
                    iconSize,
                    accessibilityCaption
                )
            }

            override fun newArray(size: Int): Array<Icon?> = arrayOfNulls(size)
        }
    }

    /**
     * Hero has no margins. Its parcel holds only id, crops, imageResource, toggleOption and
     * accessibilityCaption.
     */
    data class Hero constructor(
        override val id: String = "",
        override val crops: List<Crop>?,
        val imageResource: Int?,
        override val toggleOption: String?,
        override val accessibilityCaption: String?
    ) : ImageData(crops, accessibilityCaption = accessibilityCaption), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            if (crops == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(crops.size)
                for (crop in crops) {
                    crop.writeToParcel(out, flags)
                }
            }
            if (imageResource == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(imageResource)
            }
            // The two strings follow imageResource directly because there are no margin floats.
            out.writeString(toggleOption)
            out.writeString(accessibilityCaption)
        }

        companion object {
            @JvmField
            val CREATOR = HeroCreator()
        }

        class HeroCreator : Parcelable.Creator<Hero> {

            /**
             * Reads the five Hero fields in write order. No float reads occur here, unlike the
             * other creators.
             */
            override fun createFromParcel(parcel: Parcel): Hero {
                val id = parcel.readString()
                val rawCrops = parcel.readInt()
                val crops = if (rawCrops == 0) {
                    null
                } else {
                    val cropCount = parcel.readInt()
                    ArrayList<Crop>(cropCount).apply {
                        for (i in 0 until cropCount) {
                            add(Crop.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val rawImageResource = parcel.readInt()
                val imageResource = if (rawImageResource == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val toggleOption = parcel.readString()
                val accessibilityCaption = parcel.readString()

                return Hero(
                    id,
                    crops,
                    imageResource,
                    toggleOption,
                    accessibilityCaption
                )
            }

            override fun newArray(size: Int): Array<Hero?> = arrayOfNulls(size)
        }
    }
}
