/*
 * Writes each PaywallType to a Parcel as a fixed integer code and rebuilds it from that code on
 * read. For BrandedOnboarding, the brand string follows the code. write and create share one code
 * table, so they must change together. The codes do not follow the declaration order in
 * CommerceArguments.
 */
package com.evtetec.commerce.container

import android.os.Parcel
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.container.CommerceArguments.PaywallType
import kotlinx.parcelize.Parceler

/**
 * A custom [Parceler] for a [CommerceArguments.PaywallType].
 */
object PaywallTypeParceler : Parceler<PaywallType> {

    override fun PaywallType.write(parcel: Parcel, flags: Int) {
        // Codes 0 to 12 are each used once. A new subtype needs an unused code here and a matching
        // branch in create.
        when (this) {
            is PaywallType.StandardPaywall -> {
                parcel.writeInt(0)
            }
            is PaywallType.FreePaywall -> {
                parcel.writeInt(1)
            }
            is PaywallType.TrialPaywall -> {
                parcel.writeInt(2)
            }
            is PaywallType.UpsellPaywall -> {
                parcel.writeInt(3)
            }
            is PaywallType.FamilyPaywall -> {
                parcel.writeInt(4)
            }
            is PaywallType.PremiumPaywall -> {
                parcel.writeInt(5)
            }
            is PaywallType.GuestPaywall -> {
                parcel.writeInt(6)
            }
            is PaywallType.PromoPaywall -> {
                parcel.writeInt(7)
            }
            is PaywallType.SalePaywall -> {
                parcel.writeInt(8)
            }
            is PaywallType.KidsPaywall -> {
                parcel.writeInt(9)
            }
            is PaywallType.BundlePaywall -> {
                parcel.writeInt(10)
            }
            is PaywallType.BrandedOnboarding -> {
                parcel.writeInt(11)
                // Written right after code 11 so that create reads it next. Any added field must
                // keep the same order on both sides.
                parcel.writeString(brand.value)
            }
            is PaywallType.GiftPaywall -> {
                parcel.writeInt(12)
            }
        }
    }

    override fun create(parcel: Parcel): PaywallType =
        when (parcel.readInt()) {
            0 -> PaywallType.StandardPaywall
            1 -> PaywallType.FreePaywall
            2 -> PaywallType.TrialPaywall
            3 -> PaywallType.UpsellPaywall
            4 -> PaywallType.FamilyPaywall
            5 -> PaywallType.PremiumPaywall
            6 -> PaywallType.GuestPaywall
            7 -> PaywallType.PromoPaywall
            8 -> PaywallType.SalePaywall
            9 -> PaywallType.KidsPaywall
            10 -> PaywallType.BundlePaywall
            // A null string is replaced with an empty one before toBrand, which is called in the
            // scope of PaywallContentAction.Reset.
            11 -> PaywallType.BrandedOnboarding(with(PaywallContentAction.Reset) { (parcel.readString() ?: "").toBrand() })
            12 -> PaywallType.GiftPaywall
            else -> throw IllegalArgumentException("Incorrect value read from parcel for PaywallType")
        }
}
