/*
 * Holds a list of commerce screens, a table of contents from screen id to position, a default
 * screen, an optional header, a background, decisions and analytics, and writes all of it to an
 * Android Parcel. Defaults are derived from the screens in declaration order, and init then checks
 * the screen ids against the table. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same sequence.
 */
package com.evtetec.commerce.container.view.item

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.evtetec.api.commerce.model.Decision
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.purchase.CommerceAnalytics

/**
 * With only screens given, the defaults chain. For example, screens with ids a, b and c give the
 * table {a=0, b=1, c=2}, default screen id a, and Header(pages = 3), since pages counts distinct
 * positions in the table.
 */
data class CommerceContainer(
    val screens: List<Screen> = listOf(),
    val tableOfContents: Map<String, Int> = screens
        .mapIndexed { index, screen -> screen.id to index }
        .toMap(),
    val defaultScreenId: String? = tableOfContents.keys.firstOrNull(),
    val header: Header? = Header(tableOfContents.values.toSet().size),
    val backgroundImageUrl: String? = null,
    @ColorRes val backgroundColorResource: Int? = null,
    val decisions: List<Decision> = listOf(),
    val analytics: CommerceAnalytics? = null,
    val refreshEntitlementsOnDismissal: Boolean = false
) : Parcelable {
    init {
        // Collecting ids into a set drops duplicates, so a size mismatch means two screens share
        // an id.
        require(screens.mapTo(hashSetOf(), Screen::id).size == screens.size) {
            "All screens must have unique ids"
        }
        // The table may hold extra ids but must cover every screen, which a caller-supplied map
        // can fail to do.
        require(tableOfContents.keys.containsAll(screens.map(Screen::id))) {
            "All screen ids must be in the TOC"
        }
    }

    fun hasEmbeddedScreen() = screens.any { it.style == ScreenStyle.EMBEDDED }

    override fun describeContents(): Int = 0

    // This field order is the format that createFromParcel reads back. The nullable header and
    // color are each preceded by 1 when present and 0 when absent.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(screens.size)
        screens.forEach { it.writeToParcel(dest, flags) }

        writeInt(tableOfContents.size)
        tableOfContents.forEach { (key, value) ->
            writeString(key)
            writeInt(value)
        }
        writeString(defaultScreenId)

        if (header == null) {
            writeInt(0)
        } else {
            writeInt(1)
            header.writeToParcel(this, flags)
        }
        writeString(backgroundImageUrl)
        if (backgroundColorResource == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(backgroundColorResource)
        }
        writeInt(decisions.size)
        decisions.forEach { writeParcelable(it, flags) }
        writeParcelable(analytics, flags)
        writeInt(if (refreshEntitlementsOnDismissal) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommerceContainer> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // count-- > 0 runs the body exactly count times, and reads nothing for zero or a
                // negative count.
                var count = readInt()
                val screens = mutableListOf<Screen>().apply {
                    while (count-- > 0) add(Screen.CREATOR.createFromParcel(this@run))
                }

                count = readInt()
                val tableOfContents = mutableMapOf<String, Int>().apply {
                    while (count-- > 0) put(readString(), readInt())
                }

                // Arguments are evaluated left to right, so the reads follow the order
                // writeToParcel used. The header is passed explicitly, so a null header stays null
                // instead of getting the derived default.
                CommerceContainer(
                    screens,
                    tableOfContents,
                    readString(),
                    if (readInt() == 0) null else Header.CREATOR.createFromParcel(this),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    mutableListOf<Decision>().apply {
                        var decisionCount = readInt()
                        // The !! throws if a decision reads back as null.
                        while (decisionCount-- > 0) add(readParcelable(CommerceContainer::class.java.classLoader)!!)
                    },
                    readParcelable(CommerceContainer::class.java.classLoader),
                    readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CommerceContainer?> = arrayOfNulls(size)
        }
    }
}
