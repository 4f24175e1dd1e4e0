package com.evtetec.commerce.screen.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents possible final navigation targets or representations of them we might derive from a [Screen2] once a
 * component has been activated.
 *
 * Not all are payment flow screen targets, but may represent other types of navigation (e.g. login)
 * or functionality (e.g. opening an external URL).
 */
sealed class NavigationTarget(open val originalUri: String) : Parcelable {
    // Collects the SKUs from the "$purchase" and comma-separated "$restore" context updates.
    fun extractSkus(contextUpdate: ContextUpdate) : Set<String> {
        // The LinkedHashSet drops duplicate SKUs and keeps first-seen order, so "$purchase"="a"
        // followed by "$restore"="a,b" gives {a, b}. Restore values are split on bare commas
        // without trimming, so "a, b" yields "a" and " b".
        return LinkedHashSet<String>().apply {
            // Any key other than "$purchase" or "$restore" adds nothing to the result.
            contextUpdate.updates.forEach { (k, v) ->
                when (k) {
                    "\$purchase" -> add(v)
                    "\$restore" -> addAll(v.split(","))
                }
            }
        }
    }

    /**
     * The SKU on this NavigationTarget used for purchase.
     *
     * Will be not null only for [Purchase] navigation targets and [ContextUpdate] navigation targets that carry a purchase update.
     */
    val purchaseSku: String?
        get() = when (this) {
            is Purchase -> sku
            is ContextUpdate -> updates["\$purchase"]
            else -> null
        }

    /**
     * The SKUs referenced by this NavigationTarget.
     *
     * Holds the SKU of a [Purchase], the SKUs of a [Restore], and the purchase and restore SKUs of a [ContextUpdate];
     * empty for all other navigation targets.
     */
    val allSkus: Set<String>
        get() = when (this) {
            is Purchase -> setOf(sku)
            is Restore -> skus
            is ContextUpdate -> extractSkus(this)
            else -> emptySet()
        }

    /**
     * Navigation to trigger a registration action.
     *
     * @property originalUri    The original screen target URI for registration.
     */
    data class Register(override val originalUri: String) : NavigationTarget(originalUri) {

        /**
         * The cast throws if the parcel holds null here, so originalUri must never be written as
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
        }

        /**
         * Zero declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * requires to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<Register> {
            override fun createFromParcel(parcel: Parcel): Register {
                return Register(parcel)
            }

            override fun newArray(size: Int): Array<Register?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation to trigger a login action.
     *
     * @property originalUri    The original screen target URI for login.
     */
    data class Login(override val originalUri: String) : NavigationTarget(originalUri) {

        constructor(parcel: Parcel) : this(
            parcel.readString() as String
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                return Login(parcel)
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation to one of the payment flow screens.
     *
     * @property originalUri    The original screen target URI.
     * @property screenId       The derived ID from the URI.
     */
    data class Route constructor(
        override val originalUri: String,
        val screenId: String
    ) : NavigationTarget(originalUri) {

        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String
        )

        /**
         * Fields are written in the same order the parcel constructor reads them, and the two must
         * change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
            parcel.writeString(screenId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Route> {
            override fun createFromParcel(parcel: Parcel): Route {
                return Route(parcel)
            }

            override fun newArray(size: Int): Array<Route?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation to trigger a purchase action with the given offer SKU.
     *
     * @property originalUri    The original screen target URI for the purchase.
     * @property sku            The derived offer sku from the URI.
     */
    data class Purchase constructor(
        override val originalUri: String,
        val sku: String
    ) : NavigationTarget(originalUri) {

        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String,
        )

        /**
         * Field order here must match the parcel constructor: originalUri first, then sku.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
            parcel.writeString(sku)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel): Purchase {
                return Purchase(parcel)
            }

            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation to trigger a restore action with the given offer SKUs.
     *
     * @property originalUri    The original screen target URI for the restore.
     * @property skus           The derived offer skus from the URI.
     */
    data class Restore constructor(
        override val originalUri: String,
        val skus: Set<String>
    ) : NavigationTarget(originalUri) {

        /**
         * Reads the count written by writeToParcel, then exactly that many strings. toSet keeps
         * the order in which they were written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            (0 until parcel.readInt()).map { parcel.readString() as String }.toSet()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
            // The size must come before the elements so the reader knows how many strings follow.
            parcel.writeInt(skus.size)
            skus.forEach { parcel.writeString(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Restore> {
            override fun createFromParcel(parcel: Parcel): Restore {
                return Restore(parcel)
            }

            override fun newArray(size: Int): Array<Restore?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation request to redeem a code.
     *
     * @property originalUri    The original screen target URI for the redeem code.
     */
    data class RedeemCode(
        override val originalUri: String
    ) : NavigationTarget(originalUri) {

        constructor(parcel: Parcel) : this(parcel.readString() as String)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RedeemCode> {
            override fun createFromParcel(parcel: Parcel): RedeemCode {
                return RedeemCode(parcel)
            }

            override fun newArray(size: Int): Array<RedeemCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation request to reset/reload the flow.
     *
     * @property originalUri    The original screen target URI for the reset/reload.
     */
    data class Reset(
        override val originalUri: String
    ) : NavigationTarget(originalUri) {
        constructor(parcel: Parcel) : this(parcel.readString() as String)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<Reset> {
            override fun createFromParcel(parcel: Parcel) = Reset(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Reset?>(size)
        }
    }

    /**
     * Navigation to trigger an external URL.
     *
     * @property url            A fully formatted external URL.
     */
    data class ExternalUrl(val url: String) : NavigationTarget(url) {
        /**
         * Only url is written, because it is also passed up as originalUri and so always equals
         * it.
         */
        constructor(parcel: Parcel) : this(parcel.readString() as String)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<ExternalUrl> {
            override fun createFromParcel(parcel: Parcel) = ExternalUrl(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ExternalUrl?>(size)
        }
    }

    /**
     * Navigation to toggle a specific element.
     *
     * @property originalUri    The original toggle-action screen target URI.
     * @property option         The derived toggled option from the URI.
     */
    data class Toggle(
        override val originalUri: String,
        val option: String
    ) : NavigationTarget(originalUri) {
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String
        )

        /**
         * Field order here must match the parcel constructor: originalUri first, then option.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
            parcel.writeString(option)
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<Toggle> {
            override fun createFromParcel(parcel: Parcel) = Toggle(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Toggle?>(size)
        }
    }

    /**
     * Navigation to update the context of the flow.
     *
     * @property originalUri    The original context action screen target URI.
     * @property updates        The derived contextual updates as `key`:value pairs.
     */
    data class ContextUpdate(
        override val originalUri: String,
        val updates: Map<String, String>,
    ) : NavigationTarget(originalUri) {
        /**
         * The count is read first, then that many key/value pairs, matching the order written in
         * writeToParcel. If a key repeats, associate keeps the last value for it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            (0 until parcel.readInt()).associate { parcel.readString() as String to (parcel.readString() as String) }
        )

        /**
         * Write order must stay originalUri, then the count, then alternating keys and values, or
         * the parcel constructor misreads the data.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
            parcel.writeInt(updates.size)
            updates.forEach { (k, v) ->
                parcel.writeString(k)
                parcel.writeString(v)
            }
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<ContextUpdate> {
            override fun createFromParcel(parcel: Parcel) = ContextUpdate(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ContextUpdate?>(size)
        }
    }

    /**
     * Navigation to dismiss the flow.
     *
     * @property originalUri    The original dismiss screen target URI.
     * @property tag            The optional tag derived from the URI.
     */
    data class Exit(
        override val originalUri: String = "paywall://dismiss",
        val tag: String? = null
    ) : NavigationTarget(originalUri) {
        /**
         * Parcel construction bypasses the default arguments. tag is read without a cast, so a
         * null written for it round-trips as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString()
        )

        /**
         * writeString accepts null, so a missing tag is written as null and read back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(originalUri)
            parcel.writeString(tag)
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<Exit> {
            override fun createFromParcel(parcel: Parcel) = Exit(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Exit?>(size)
        }
    }
}
