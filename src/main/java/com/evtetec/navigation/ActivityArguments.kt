/*
 * Defines the argument values that callers pass when asking for a screen to open. They form a
 * sealed ActivityArguments hierarchy with Home, Paywall and FileChooser cases. Paywall carries its
 * settings as defaulted constructor values, and only its nested PaywallType is Parcelable. Each
 * singleton PaywallType writes one int and, on restore, reads it back and returns the same object
 * instance. BrandedOnboarding writes and reads its target string instead, and each type's restore
 * depends on a static CREATOR whose reads match its writeToParcel.
 */
package com.evtetec.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so every subclass is declared here and an exhaustive `when` over an ActivityArguments
 * value needs no else branch; HomeHandler and FileChooserHandler each bind to one of these
 * subclasses.
 */
sealed class ActivityArguments {
    /**
     * startLocation defaults to null, so Home() with no argument is valid; as a data class, two
     * Home values with the same startLocation compare equal.
     */
    data class Home(val startLocation: String? = null) : ActivityArguments()
    /**
     * Every parameter has a default, so Paywall() alone yields type PaywallVariantD, requestCode
     * 1, origin DEFAULT, launchAsNewTask false and null for the five nullable fields; callers
     * override only what differs, e.g. Paywall(origin = Origin.METER, meterRemaining = 2). The
     * generated equals and copy() cover all nine fields, comparing customData by map content.
     */
    data class Paywall(
        val type: PaywallType = PaywallType.PaywallVariantD,
        val id: String? = null,
        val requestCode: Int = 1,
        val origin: Origin = Origin.DEFAULT,
        val meterRemaining: Int? = null,
        val subscriberExclusive: Boolean? = null,
        val launchAsNewTask: Boolean = false,
        val customData: Map<String, String>? = null,
        val overrideLocation: String? = null
    ) : ActivityArguments() {
        /**
         * Plain enum with no Parcelable code of its own; these three constants are the only values
         * the origin field can hold.
         */
        enum class Origin {
            DEFAULT,
            METER,
            SETTINGS
        }

        /**
         * Sealed and Parcelable, so a PaywallType can be written into a Parcel by itself even
         * though Paywall cannot; most cases are stateless objects, and only BrandedOnboarding
         * carries data.
         */
        sealed class PaywallType : Parcelable {
            /**
             * Each singleton case pairs a one-int writeToParcel with a creator that consumes that
             * int and hands back the object itself, so checks such as `type == PaywallVariantA` or
             * `is PaywallVariantA` still hold after a round trip.
             */
            object PaywallVariantA : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantA> = VariantCreator()

                /**
                 * Returning 0 declares that the written data holds no file descriptors or other
                 * special objects.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes the int 1, the same value every singleton case writes, so the bytes alone
                 * don't tell the variants apart; which object comes back is decided by the CREATOR
                 * that reads them.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantA> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantA {
                        // The int is read and discarded only to move the parcel past what
                        // writeToParcel put there; without this call every later read from the
                        // same parcel would be shifted by four bytes.
                        parcel.readInt()
                        return PaywallVariantA
                    }

                    /**
                     * Returns an array of the requested size filled with nulls, e.g. size 3 gives
                     * [null, null, null].
                     */
                    override fun newArray(size: Int): Array<PaywallVariantA?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Same one-int layout and same-instance restore as PaywallVariantA; only the returned
             * type differs.
             */
            object PaywallVariantC : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantC> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantC> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantC {
                        parcel.readInt()
                        return PaywallVariantC
                    }

                    override fun newArray(size: Int): Array<PaywallVariantC?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The type a Paywall gets when none is passed; its parceling matches the other
             * singletons.
             */
            object PaywallVariantD : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantD> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantD> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantD {
                        parcel.readInt()
                        return PaywallVariantD
                    }

                    override fun newArray(size: Int): Array<PaywallVariantD?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Writes and consumes the same single int, so nothing in its payload distinguishes it
             * from PaywallVariantD.
             */
            object PaywallVariantE : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantE> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantE> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantE {
                        parcel.readInt()
                        return PaywallVariantE
                    }

                    override fun newArray(size: Int): Array<PaywallVariantE?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Has its own nested VariantCreator, so this CREATOR is typed to PaywallVariantF
             * alone.
             */
            object PaywallVariantF : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantF> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantF> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantF {
                        parcel.readInt()
                        return PaywallVariantF
                    }

                    override fun newArray(size: Int): Array<PaywallVariantF?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Restores to the identical object, so comparing with PaywallVariantG after a round
             * trip works by reference.
             */
            object PaywallVariantG : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantG> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantG> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantG {
                        parcel.readInt()
                        return PaywallVariantG
                    }

                    override fun newArray(size: Int): Array<PaywallVariantG?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Keeps the write-one-int, read-one-int pairing; changing one side without the other
             * breaks restore.
             */
            object PaywallVariantH : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantH> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantH> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantH {
                        parcel.readInt()
                        return PaywallVariantH
                    }

                    override fun newArray(size: Int): Array<PaywallVariantH?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * describeContents is 0 here too, because only the int is written.
             */
            object PaywallVariantI : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantI> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantI> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantI {
                        parcel.readInt()
                        return PaywallVariantI
                    }

                    override fun newArray(size: Int): Array<PaywallVariantI?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The creator ignores the int's value, so whatever int sits there restores this same
             * object.
             */
            object PaywallVariantJ : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantJ> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantJ> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantJ {
                        parcel.readInt()
                        return PaywallVariantJ
                    }

                    override fun newArray(size: Int): Array<PaywallVariantJ?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Parcels as a single int and restores to this same instance.
             */
            object PaywallVariantK : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantK> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantK> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantK {
                        parcel.readInt()
                        return PaywallVariantK
                    }

                    override fun newArray(size: Int): Array<PaywallVariantK?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Adding state here would mean changing both writeToParcel and createFromParcel
             * together.
             */
            object PaywallVariantL : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantL> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantL> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantL {
                        parcel.readInt()
                        return PaywallVariantL
                    }

                    override fun newArray(size: Int): Array<PaywallVariantL?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Follows the same one-int parcel pairing as PaywallVariantA.
             */
            object PaywallVariantM : PaywallType(), Parcelable {
                @Suppress("unused") // Used by Android Parcelable
                @JvmField
                val CREATOR: Parcelable.Creator<PaywallVariantM> = VariantCreator()

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                class VariantCreator : Parcelable.Creator<PaywallVariantM> {
                    override fun createFromParcel(parcel: Parcel): PaywallVariantM {
                        parcel.readInt()
                        return PaywallVariantM
                    }

                    override fun newArray(size: Int): Array<PaywallVariantM?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The only case with state: as a data class, two values are equal when their target
             * strings match, and only that string is parceled.
             */
            data class BrandedOnboarding(val target: String): PaywallType(), Parcelable {
                override fun writeToParcel(out: Parcel, flags: Int) {
                    // target is declared non-null, so the string written here is never null, which
                    // the `!!` on the read side relies on.
                    out.writeString(target)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Unlike the singleton creators, this one builds a new instance on each read.
                 */
                class BrandedOnboardingCreator : Parcelable.Creator<BrandedOnboarding> {
                    override fun createFromParcel(parcel: Parcel): BrandedOnboarding {
                        // `!!` throws NullPointerException if the parcel returns a null string, as
                        // when the read position is not at the string writeToParcel wrote.
                        return BrandedOnboarding(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<BrandedOnboarding?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @Suppress("unused") // Used by Android Parcelable
                    @JvmField
                    val CREATOR: Parcelable.Creator<BrandedOnboarding> = BrandedOnboardingCreator()
                }
            }
        }
    }

    /**
     * requestCode has no default, so every FileChooser value must supply one; equality compares
     * that int alone.
     */
    data class FileChooser(val requestCode: Int) : ActivityArguments()
}
