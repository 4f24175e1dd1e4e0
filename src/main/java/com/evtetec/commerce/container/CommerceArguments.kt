/*
 * Carries the paywall variant and the repository arguments between Android components as a
 * Parcelable. The TypeParceler annotation sends the sealed PaywallType through PaywallTypeParceler
 * instead of the generated code, while repositoryArguments is parceled in the usual way.
 */
package com.evtetec.commerce.container

import android.os.Parcelable
import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallRepositoryArguments
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * A [Parcelable] wrapper class holding the arguments for the Commerce module, and
 * where relevant what type of Paywall should be shown.
 */
@Parcelize
@TypeParceler<CommerceArguments.PaywallType, PaywallTypeParceler>()
data class CommerceArguments(val type: PaywallType, val repositoryArguments: PaywallRepositoryArguments): Parcelable {
    // Each subtype needs its own integer code in both write and create of PaywallTypeParceler to
    // survive parceling.
    sealed class PaywallType {
        object StandardPaywall: PaywallType()
        /**
         * The only variant that carries data; its brand value is parceled as a string.
         */
        data class BrandedOnboarding(val brand: PaywallContentAction.Brand): PaywallType()
        object TrialPaywall: PaywallType()
        object PremiumPaywall: PaywallType()
        object FamilyPaywall: PaywallType()
        object KidsPaywall: PaywallType()
        object BundlePaywall: PaywallType()
        object FreePaywall: PaywallType()
        object GuestPaywall: PaywallType()
        object GiftPaywall: PaywallType()
        object PromoPaywall: PaywallType()
        object SalePaywall: PaywallType()
        object UpsellPaywall: PaywallType()
    }
}
