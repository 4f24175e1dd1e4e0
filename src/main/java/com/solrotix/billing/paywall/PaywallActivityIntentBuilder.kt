/*
 * Assembles the intent for PaywallActivity through chainable setters and launches it for a result.
 * The data setters store extras on a single intent that is created with the nav method. The
 * listener and provider setters instead write to global PaywallInterface fields, so their effect
 * reaches beyond this builder and any later builder. startActivityForResult requires two of those
 * globals to be set. When the user has a subscription on hold and the config holds enabled hold
 * data for that provider, it opens the account-hold screen instead of the paywall.
 */
package com.solrotix.billing.paywall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.solrotix.billing.EspnPackageManager
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.billing.accounthold.AccountHoldPackageData
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.solrotix.billing.user.BaseUserEntitlementManager
import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.billing.utils.PaywallConfigManagerProvider
import com.solrotix.billing.utils.PaywallInterface
import com.solrotix.billing.utils.PaywallJSSectionConfigSCV4
import com.solrotix.http.models.watch.Content
import com.solrotix.watchespn.sdk.Airing

import java.util.Objects

class PaywallActivityIntentBuilder(
    context: Context,
    navMethod: String,
    val userEntitlementManager: BaseUserEntitlementManager
) {

    private val intent = Intent(context, PaywallActivity::class.java)
        .putExtra("extra_nav_method", navMethod)

    /**
     * Never null in practice, because the constructor always puts extra_nav_method.
     */
    internal val extras: Bundle? get() = intent.extras

    /**
     * getProgramData reads this back with getSerializableExtra, and it takes priority over airing
     * when both are set.
     */
    fun content(content: Content?) = apply {
        intent.putExtra("extra_content", content)
    }

    /**
     * getProgramData reads this back as a Parcelable, but only when no content extra is set.
     */
    fun airing(airing: Airing?) = apply {
        intent.putExtra("extra_airing", airing)
    }

    fun hasShownPaywall(hasShownPaywall: Boolean) = apply {
        intent.putExtra("extra_paywall_shown", hasShownPaywall)
    }

    fun sectionConfig(sectionConfig: PaywallJSSectionConfigSCV4?) = apply {
        intent.putExtra("section_config", sectionConfig)
    }

    fun type(type: String?) = apply {
        intent.putExtra("extra_type", type)
    }

    fun entitlement(entitlement: String?) = apply {
        intent.putExtra(EXTRA_ENTITLEMENT, entitlement)
    }

    fun articleId(articleId: String?) = apply {
        intent.putExtra("extra_article_id", articleId)
    }

    fun columnist(columnist: String?) = apply {
        intent.putExtra("extra_columnist", columnist)
    }

    fun previousPage(previousPage: String?) = apply {
        intent.putExtra("extra_previous_page", previousPage)
    }

    /*
    The following methods allow for not passing a parcel into the PaywallActivity but instead providing
    them earlier in the process (Activity) no matter what order.
    */

    fun clientEnvironmentProvider(
        paywallClientInterfaceContract: PaywallClientInterfaceContract
    ) = apply {
        // This is a global assignment. It outlives this builder and overwrites any value set
        // earlier, as do the setters below it.
        PaywallInterface.clientEnvironmentProvider = paywallClientInterfaceContract
    }

    fun paywallConfigManagerProvider(
        paywallConfigManagerProvider: PaywallConfigManagerProvider
    ) = apply {
        PaywallInterface.paywallConfigManagerProvider = paywallConfigManagerProvider
    }

    fun accountLinkActivityListener(
        accountLinkActivityListener: PaywallClientInterfaceContract.AccountLinkActivityListener
    ) = apply {
        PaywallInterface.accountLinkActivityListener = accountLinkActivityListener
    }

    fun accountLinkPresenterListener(
        accountLinkPresenterListener: PaywallClientInterfaceContract.AccountLinkPresenterListener
    ) = apply {
        PaywallInterface.accountLinkPresenterListener = accountLinkPresenterListener
    }

    fun paywallActivityListener(
        paywallActivityListener: PaywallClientInterfaceContract.PaywallActivityListener
    ) = apply {
        PaywallInterface.paywallActivityListener = paywallActivityListener
    }

    fun paywallPresenterAnalyticsListener(
        paywallPresenterAnalyticsListener: PaywallClientInterfaceContract.PaywallPresenterAnalyticsListener
    ) = apply {
        PaywallInterface.paywallPresenterAnalyticsListener = paywallPresenterAnalyticsListener
    }

    fun accountLinkListener(
        accountLinkListener: PaywallClientInterfaceContract.AccountLinkListener
    ) = apply {
        PaywallInterface.accountLinkListener = accountLinkListener
    }


    fun startActivityForResult(activity: Activity, requestCode: Int) {

        // Throws NullPointerException with this message before any navigation, so neither launch
        // path runs without both providers.
        Objects.requireNonNull(
            PaywallInterface.clientEnvironmentProvider,
            "PaywallInterface.clientEnvironmentProvider mut not be null"
        )
        Objects.requireNonNull(
            PaywallInterface.paywallConfigManagerProvider,
            "PaywallInterface.paywallConfigManagerProvider must not be null"
        )

        if (userEntitlementManager.hasSubscriptionOnHold()) {
            val accountHoldItem = createAccountHoldItem(activity)
            val hasAccountHoldPackageData =
                    accountHoldItem.accountHoldPackageData?.enabled ?: false

            if (hasAccountHoldPackageData) {
                // The caller's request code is reused for the account-hold screen.
                AccountHoldNavigator.start(activity, accountHoldItem, requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }

        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private fun createAccountHoldItem(activity: Activity): AccountHoldItem {

        val packageData: List<AccountHoldPackageData> = PaywallInterface
            .paywallConfigManagerProvider
            .paywallManager
            .getAccountHoldPackageData(activity)

        // Selects the hold config whose type equals the provider type of the first on-hold
        // subscription, or null when none matches.
        val accountHoldPackageData: AccountHoldPackageData? =
            getAccountHoldPackageDataForProvider(
                packageData,
                userEntitlementManager.accountHoldTypeForFirstSubscriptionOnHold
            )

        // Null when no "ESPN_PLUS" package is found.
        val sku: String? = getSku()

        val programData = getProgramData()

        return AccountHoldItem(accountHoldPackageData, sku, programData)
    }

    private fun getAccountHoldPackageDataForProvider(
        accountsHold: List<AccountHoldPackageData>,
        subscriptionProvider: String
    ): AccountHoldPackageData? {
        // Linear scan: the first matching entry wins, later duplicates are ignored, and an empty
        // list gives null.
        for (accountHoldPackageData: AccountHoldPackageData in accountsHold) {
            if (accountHoldPackageData.type == subscriptionProvider) {
                return accountHoldPackageData
            }
        }
        return null
    }

    private fun getSku(): String? {
        val entitlement = EspnPackageManager
            .findPackage(
                "ESPN_PLUS"
            )
        return entitlement?.sku
    }

    /**
     * Builds "id:name" from the content extra, or from the airing extra otherwise. For example, id
     * "42" and name "Final" give "42:Final". The result is null when neither extra is present.
     */
    private fun getProgramData(): String? {
        var programData: String? = null
        if (intent.getSerializableExtra("extra_content") != null) {
            val content: Content? =
                intent.getSerializableExtra("extra_content") as? Content
            if (content != null) {
                programData = String.format(
                    PROGRAM_DATA_REGEX,
                    content.id, content.name
                )
            }
        } else if (intent.getParcelableExtra<Parcelable?>("extra_airing") != null) {
            val airing: Airing? =
                intent.getParcelableExtra("extra_airing")
            if (airing != null) {
                programData = String.format(
                    PROGRAM_DATA_REGEX,
                    airing.id, airing.name
                )
            }
        }
        return programData
    }
}
