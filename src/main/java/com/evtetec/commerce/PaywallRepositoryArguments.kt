/*
 * Carries the options for a paywall request across Android component boundaries by flattening them
 * into a Parcel and rebuilding them through a Creator. writeToParcel and
 * ArgumentsCreator.createFromParcel must handle the fields in exactly the same order and encoding:
 * booleans as 1/0 ints, nullable values behind a presence int, the exclusive enum by its name, and
 * the custom map as a count followed by key/value string pairs. equals, hashCode and toString
 * cover all nine fields, so two instances with the same options compare and hash alike.
 */
package com.evtetec.commerce

import android.os.Parcel
import android.os.Parcelable
import com.evtetec.purchase.EditorialExclusive

/**
 * Arguments passed to the paywall repository.
 * @param id Paywall ID to use.
 * @param loggedInOverride Should the paywall call be made as if the user is logged in?
 * @param fromMeterToast Does this paywall flow start with the metering toast?
 * @param locationOverride Used to override the location value
 * @param localSubscriptionOverride Simulate that a user is subscribed locally
 * @param onHoldOverride Simulate that a user account is on hold
 * @param meterRemaining Simulate that a user has this many metered interactions remaining
 * @param customData Additional key-value pairs to pass over as custom data.
 */
class PaywallRepositoryArguments(val id: String? = null,
                                 val loggedInOverride: Boolean = false,
                                 val fromMeterToast: Boolean = false,
                                 val locationOverride: String? = null,
                                 val localSubscriptionOverride: Boolean = false,
                                 val onHoldOverride: Boolean = false,
                                 val meterRemaining: Int? = null,
                                 val exclusive: EditorialExclusive = EditorialExclusive.UNKNOWN,
                                 val customData: Map<String, String>? = null) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaywallRepositoryArguments> = ArgumentsCreator()
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt((if (loggedInOverride) 1 else 0))
        out.writeInt((if (fromMeterToast) 1 else 0))
        out.writeString(locationOverride)
        out.writeInt((if (localSubscriptionOverride) 1 else 0))
        out.writeInt((if (onHoldOverride) 1 else 0))
        // A presence int comes before the value so null can be told apart from any real count:
        // null writes just 0, while 3 writes 1 then 3.
        if (meterRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(meterRemaining)
        }

        // The enum is written by name, so valueOf on the reading side needs a constant with that
        // same name.
        out.writeString(exclusive.name)

        // Uses the same presence-flag scheme as meterRemaining, then the entry count and each
        // pair; for example {a=b} writes 1, 1, "a", "b".
        if (customData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customData.size)
            customData.forEach { key, value ->
                out.writeString(key)
                out.writeString(value)
            }
        }
    }

    class ArgumentsCreator : Parcelable.Creator<PaywallRepositoryArguments> {
        /**
         * Any non-zero int reads as true, matching the 1 or 0 written for each boolean.
         */
        private fun readBoolean(parcel: Parcel): Boolean {
            return parcel.readInt() != 0
        }

        override fun createFromParcel(parcel: Parcel): PaywallRepositoryArguments {
            // Reads follow the exact order writeToParcel used; adding or moving a field on only
            // one side shifts every later read.
            val id = parcel.readString()
            val loggedInOverride = readBoolean(parcel)
            val fromMeterToast = readBoolean(parcel)
            val locationOverride = parcel.readString()
            val localSubscriptionOverride = readBoolean(parcel)
            val onHoldOverride = readBoolean(parcel)
            val meterRemaining = parcel.readInt().let { if (it == 0) { null } else { parcel.readInt() } }

            val exclusiveString = parcel.readString()

            @Suppress("UNCHECKED_CAST")
            val customData = if (0 == parcel.readInt()) {
                null
            } else {
                val size = parcel.readInt()
                (0 until size).associateTo(LinkedHashMap<String?, String?>(size)) {
                    parcel.readString() to parcel.readString()
                }
            } as Map<String, String>?

            return PaywallRepositoryArguments(
                    id,
                    loggedInOverride,
                    fromMeterToast,
                    locationOverride,
                    localSubscriptionOverride,
                    onHoldOverride,
                    meterRemaining,
                    EditorialExclusive.valueOf(exclusiveString!!),
                    customData
            )
        }

        override fun newArray(size: Int): Array<PaywallRepositoryArguments?> = arrayOfNulls(size)
    }

    /**
     * Compares every field, and customData is compared by map contents rather than by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaywallRepositoryArguments) return false
        if (id != other.id) return false
        if (loggedInOverride != other.loggedInOverride) return false
        if (fromMeterToast != other.fromMeterToast) return false
        if (locationOverride != other.locationOverride) return false
        if (localSubscriptionOverride != other.localSubscriptionOverride) return false
        if (onHoldOverride != other.onHoldOverride) return false
        if (meterRemaining != other.meterRemaining) return false
        if (exclusive != other.exclusive) return false
        if (customData != other.customData) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals with the usual 31 multiplier, counting null
     * as 0 and booleans as 1 or 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (if (loggedInOverride) 1 else 0)
        result = 31 * result + (if (fromMeterToast) 1 else 0)
        result = 31 * result + (locationOverride?.hashCode() ?: 0)
        result = 31 * result + (if (localSubscriptionOverride) 1 else 0)
        result = 31 * result + (if (onHoldOverride) 1 else 0)
        result = 31 * result + (meterRemaining?.hashCode() ?: 0)
        result = 31 * result + exclusive.hashCode()
        result = 31 * result + (customData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaywallRepositoryArguments(id=$id, loggedInOverride=$loggedInOverride, fromMeterToast=$fromMeterToast, locationOverride=$locationOverride, localSubscriptionOverride=$localSubscriptionOverride, onHoldOverride=$onHoldOverride, meterRemaining=$meterRemaining, exclusive=$exclusive, customData=$customData)"
    }
}
