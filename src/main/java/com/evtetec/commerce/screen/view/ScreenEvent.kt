/*
 * Makes screen events parcelable: each subtype writes its own fields to a Parcel and its CREATOR
 * reads them back in the same order. Data classes carry strings, a set or a map. The singleton
 * objects write one marker int, and their creators read it and return the same instance. The base
 * class writes that same marker, and its creator returns a new plain ScreenEvent. No writeToParcel
 * body writes a type tag, so each subtype must be read back through its own CREATOR.
 */
package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Open so the nested events can extend it; every subtype inherits describeContents from here.
 */
open class ScreenEvent : Parcelable {
    data class Purchase(val sku: String) : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sku)
        }

        /**
         * A companion object named CREATOR produces the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel): Purchase {
                // readString can return null; the !! turns a null in the parcel into a
                // NullPointerException instead of a Purchase with a null sku.
                return Purchase(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Purchase>(size)
        }
    }

    data class ExternalUrl(val url: String) : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<ExternalUrl> {
            override fun createFromParcel(parcel: Parcel): ExternalUrl {
                return ExternalUrl(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<ExternalUrl>(size)
        }
    }

    object Login : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The int carries no data; the creator consumes it so that later reads stay aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                parcel.readInt()
                // Returns the singleton, so the event still compares equal to Login after a round
                // trip.
                return Login
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Register : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Register> = object : Parcelable.Creator<Register> {
            override fun createFromParcel(parcel: Parcel): Register {
                parcel.readInt()
                return Register
            }

            override fun newArray(size: Int): Array<Register?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Restore(val skus: Set<String>) : ScreenEvent() {
        /**
         * Restore("a") is the same as Restore(setOf("a")).
         */
        constructor(sku: String) : this(setOf(sku))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the count and then each element; {"a","b"} writes 2, "a", "b".
            parcel.writeInt(skus.size)
            for (sku in skus) {
                parcel.writeString(sku)
            }
        }

        companion object CREATOR : Parcelable.Creator<Restore> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Restore {
                return Restore(mutableSetOf<String?>().apply {
                    // Reads the count, then that many strings; duplicates collapse in the set, and
                    // because the cast is unchecked, a null read stays as an element.
                    repeat(parcel.readInt()) { add(parcel.readString()) }
                } as Set<String>)
            }

            override fun newArray(size: Int) = arrayOfNulls<Restore>(size)
        }
    }

    data class Route(val screenId: String) : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screenId)
        }

        companion object CREATOR : Parcelable.Creator<Route> {
            override fun createFromParcel(parcel: Parcel): Route {
                return Route(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Route>(size)
        }
    }

    data class Toggle(val option: String) : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(option)
        }

        companion object CREATOR : Parcelable.Creator<Toggle> {
            override fun createFromParcel(parcel: Parcel): Toggle {
                return Toggle(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<Toggle>(size)
        }
    }

    data class ContextUpdate(val updates: Map<String, String>) : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the size, then key and value in turn; {"k":"v"} writes 1, "k", "v".
            parcel.writeInt(updates.size)
            for ((key, value) in updates) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }

        companion object CREATOR : Parcelable.Creator<ContextUpdate> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ContextUpdate {
                return ContextUpdate(mutableMapOf<String?, String?>()
                    .apply {
                        // Kotlin evaluates arguments left to right, so the first string read is
                        // the key and the second is the value, matching the write order.
                        repeat(parcel.readInt()) { put(parcel.readString(), parcel.readString()) }
                    } as Map<String, String>)
            }

            override fun newArray(size: Int) = arrayOfNulls<ContextUpdate>(size)
        }
    }

    data class Exit(val tag: String? = null) : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null, so Exit() comes back with tag still null.
            parcel.writeString(tag)
        }

        companion object CREATOR : Parcelable.Creator<Exit> {
            override fun createFromParcel(parcel: Parcel): Exit {
                return Exit(parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<Exit>(size)
        }
    }

    object Reset : ScreenEvent() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Reset> = object : Parcelable.Creator<Reset> {
            override fun createFromParcel(parcel: Parcel): Reset {
                parcel.readInt()
                return Reset
            }

            override fun newArray(size: Int): Array<Reset?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 means no event's contents include file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Rebuilds only a bare ScreenEvent and never a subtype.
     */
    companion object CREATOR : Parcelable.Creator<ScreenEvent> {
        override fun createFromParcel(parcel: Parcel): ScreenEvent {
            parcel.readInt()
            return ScreenEvent()
        }

        override fun newArray(size: Int) = arrayOfNulls<ScreenEvent>(size)
    }
}
