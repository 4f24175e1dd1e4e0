/*
 * Holds one display module parsed from JSON, which can nest child modules, toggle items, list
 * items and label decorations, and lets it travel inside an Android Parcel. writeToParcel writes
 * the fields in declaration order. It marks each nullable object with a 0 or 1 int and prefixes
 * each object list with its size. ModuleCreator reads the same sequence back to rebuild the
 * constructor arguments. The two sides must change together: adding, removing or reordering a
 * field on one side only shifts every later read onto the wrong bytes.
 */
package com.evtetec.api.commerce.model.module

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * @property toggleItems Items used to configure the Toggle module, if applicable.
 */

@JsonClass(generateAdapter = true)
data
/**
 * The defaulted list parameters make those keys optional in JSON. The generated adapter depends on
 * this parameter order, because a parameter's position is also its option index and its bit in the
 * defaults mask.
 */
class Module(
    public val action: Action?,
    public val badge: Badge?,
    val style: String,
    val title: String?,
    val plaintext: String?,
    val type: ModuleType,
    val modules: List<Module> = listOf(),
    val image: Image?,
    val toggleItems: List<ToggleItem> = listOf(),
    val compatibleToggleIdentifiers: List<String> = listOf(),
    val size: Size? = null,
    val items: List<Item> = listOf(),
    val links: List<LabelDecoration> = listOf(),
    val styling: List<LabelDecoration> = listOf(),
    val variants: Variant? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is a presence flag: 0 means null and nothing follows, while 1 means the object's
        // own bytes follow, matching the readInt() == 0 test in createFromParcel.
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            badge.writeToParcel(parcel, flags)
        }
        parcel.writeString(style)
        parcel.writeString(title)
        parcel.writeString(plaintext)
        // The enum is stored by constant name rather than ordinal, so a renamed constant makes
        // valueOf throw for parcels written under the old name.
        parcel.writeString(type.name)
        // Children are written recursively as full Module records, so a list of 2 writes the int 2
        // followed by two complete modules.
        parcel.writeInt(modules.size)
        modules.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeInt(toggleItems.size)
        toggleItems.forEach {
            it.writeToParcel(parcel, flags)
        }
        // writeStringList writes its own layout, so no separate count is written here, and
        // createStringArrayList reads it back.
        parcel.writeStringList(compatibleToggleIdentifiers)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            size.writeToParcel(parcel, flags)
        }
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(links.size)
        links.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(styling.size)
        styling.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (variants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            variants.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Module> = ModuleCreator()

        /**
         * Each nullable object is read only when the flag before it is nonzero, mirroring the
         * write side step for step.
         */
        class ModuleCreator : Parcelable.Creator<Module> {
            override fun createFromParcel(parcel: Parcel): Module {
                val action = if (parcel.readInt() == 0) {
                    null
                } else {
                    Action.CREATOR.createFromParcel(parcel)
                }
                val badge = if (parcel.readInt() == 0) {
                    null
                } else {
                    Badge.CREATOR.createFromParcel(parcel)
                }
                // The write side never stores a null style or type name, so a null here means the
                // parcel is out of step, and the !! throws NullPointerException.
                val style = parcel.readString()!!
                val title = parcel.readString()
                val plaintext = parcel.readString()
                // valueOf throws IllegalArgumentException when the stored name matches no
                // ModuleType constant.
                val type = ModuleType.valueOf(parcel.readString()!!)
                val modulesSize = parcel.readInt()
                // Nested modules are read through the same CREATOR, so the tree is rebuilt
                // depth-first in the order it was written.
                val modules = ArrayList<Module>(modulesSize)
                (0 until modulesSize).forEach {
                    modules.add(Module.CREATOR.createFromParcel(parcel))
                }
                val image = if (parcel.readInt() == 0) {
                    null
                } else {
                    Image.CREATOR.createFromParcel(parcel)
                }
                val toggleItemsSize = parcel.readInt()
                val toggleItems = ArrayList<ToggleItem>(toggleItemsSize)
                (0 until toggleItemsSize).forEach {
                    toggleItems.add(ToggleItem.CREATOR.createFromParcel(parcel))
                }
                val compatibleToggleIdentifiers = parcel.createStringArrayList()!!
                val size = if (parcel.readInt() == 0) {
                    null
                } else {
                    Size.CREATOR.createFromParcel(parcel)
                }
                val itemsSize = parcel.readInt()
                val items = ArrayList<Item>(itemsSize)
                (0 until itemsSize).forEach {
                    items.add(Item.CREATOR.createFromParcel(parcel))
                }
                val linksSize = parcel.readInt()
                val links = ArrayList<LabelDecoration>(linksSize)
                (0 until linksSize).forEach {
                    links.add(LabelDecoration.CREATOR.createFromParcel(parcel))
                }
                val stylingSize = parcel.readInt()
                val styling = ArrayList<LabelDecoration>(stylingSize)
                (0 until stylingSize).forEach {
                    styling.add(LabelDecoration.CREATOR.createFromParcel(parcel))
                }
                val variants = if (parcel.readInt() == 0) {
                    null
                } else {
                    Variant.CREATOR.createFromParcel(parcel)
                }
                // Every argument is passed by position and none is omitted, so no constructor
                // default applies; the order must match the declaration.
                return Module(
                    action,
                    badge,
                    style,
                    title,
                    plaintext,
                    type,
                    modules,
                    image,
                    toggleItems,
                    compatibleToggleIdentifiers,
                    size,
                    items,
                    links,
                    styling,
                    variants
                )
            }

            override fun newArray(size: Int): Array<Module?> {
                return arrayOfNulls(size)
            }
        }
    }
}
