/*
 * Handles Paywall navigation arguments by opening either an account-hold screen or the commerce
 * container paywall. handle delegates to launchPaywall, which first asks the entitlement manager
 * for account-hold packages for the activity. When that returns null, it records a purchase
 * interaction with the courier, translates the Paywall arguments into CommerceArguments, and
 * starts the container for a result.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Activity
import com.evtetec.commerce.PaywallRepositoryArguments
import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.createArgumentsIntent
import com.evtetec.courier.BaseCourier
import com.evtetec.navigation.ActivityArguments.Paywall
import com.evtetec.navigation.ArgumentsHandler
import com.evtetec.paywall.PAYWALL_REQUEST_CODE
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.evtetec.purchase.EditorialExclusive
import com.evtetec.purchase.PurchaseEvent
import com.solrotix.billing.BaseUserEntitlementManager

class PaywallNavigator(
    val activity: Activity,
    val userEntitlementManager: BaseUserEntitlementManager,
    val courier: BaseCourier
) : ArgumentsHandler<Paywall> {

    /**
     * The when is an expression with no else branch, so every PaywallType must be matched or it
     * does not compile. BrandedOnboarding is matched by type with is, so any instance of it maps
     * the same way whatever data it carries.
     */
    fun mapPaywallType(type: Paywall.PaywallType): CommerceArguments.PaywallType = when (type) {
        Paywall.PaywallType.PaywallVariantA -> CommerceArguments.PaywallType.StandardPaywall
        Paywall.PaywallType.PaywallVariantH -> CommerceArguments.PaywallType.FreePaywall
        Paywall.PaywallType.PaywallVariantC -> CommerceArguments.PaywallType.TrialPaywall
        Paywall.PaywallType.PaywallVariantM -> CommerceArguments.PaywallType.UpsellPaywall
        Paywall.PaywallType.PaywallVariantE -> CommerceArguments.PaywallType.FamilyPaywall
        Paywall.PaywallType.PaywallVariantD -> CommerceArguments.PaywallType.PremiumPaywall
        Paywall.PaywallType.PaywallVariantI -> CommerceArguments.PaywallType.GuestPaywall
        Paywall.PaywallType.PaywallVariantK -> CommerceArguments.PaywallType.PromoPaywall
        Paywall.PaywallType.PaywallVariantL -> CommerceArguments.PaywallType.SalePaywall
        Paywall.PaywallType.PaywallVariantF -> CommerceArguments.PaywallType.KidsPaywall
        Paywall.PaywallType.PaywallVariantJ -> CommerceArguments.PaywallType.GiftPaywall
        Paywall.PaywallType.PaywallVariantG -> CommerceArguments.PaywallType.BundlePaywall
        is Paywall.PaywallType.BrandedOnboarding -> {
            // Branded onboarding falls back to the guest paywall
            CommerceArguments.PaywallType.GuestPaywall
        }
    }

    /**
     * Example: type VariantC with origin METER and a null subscriberExclusive gives TrialPaywall,
     * fromMeterToast true and exclusive UNKNOWN. Any other origin gives fromMeterToast false. id,
     * meterRemaining and customData are passed through as they are.
     */
    fun toContainerArguments(paywall: Paywall): CommerceArguments {
        return CommerceArguments(
            type = mapPaywallType(paywall.type),
            repositoryArguments = PaywallRepositoryArguments(
                id = paywall.id,
                fromMeterToast = paywall.origin == Paywall.Origin.METER,
                meterRemaining = paywall.meterRemaining,
                exclusive = paywall.subscriberExclusive.let { subscriberExclusive ->
                    when (subscriberExclusive) {
                        // The nullable flag has three states, and each maps to its own value, so
                        // an absent flag is kept apart from false.
                        true -> EditorialExclusive.SUBSCRIBER
                        false -> EditorialExclusive.NOT_SUBSCRIBER
                        null -> EditorialExclusive.UNKNOWN
                    }
                },
                customData = paywall.customData
            )
        )
    }

    private fun launchPaywall(arguments: Paywall) {
        // PAYWALL_REQUEST_CODE is the request code used for both the account hold and the paywall screens
        userEntitlementManager.getAccountHoldPackages(activity)?.let {
            // When account-hold packages are returned, they go to AccountHoldNavigator for this
            // activity.
            AccountHoldNavigator.start(activity, it, PAYWALL_REQUEST_CODE)
        } ?: run {
            // The interaction label is always "Article", whatever the paywall's origin or type.
            courier.submit(PurchaseEvent.Interaction("Article"))
            val intent = activity.createArgumentsIntent(
                arguments = toContainerArguments(arguments)
            )
            // startActivityForResult sends the container's result back to this activity with
            // PAYWALL_REQUEST_CODE.
            activity.startActivityForResult(intent, PAYWALL_REQUEST_CODE)
        }
    }

    /**
     * The ArgumentsHandler entry point, which always delegates to launchPaywall.
     */
    override fun handle(arguments: Paywall) {
        launchPaywall(arguments)
    }
}
