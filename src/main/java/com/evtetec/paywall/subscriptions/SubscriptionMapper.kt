/*
 * Turns SDK subscriptions into paywall item models by matching each entitlement name on a
 * subscription's products against display models built from the package manager's current packages
 * response. Only IAP packages whose entitlement is in defaultEntitlements feed the display models
 * and the default items. Default purchase items are returned alone for an empty list, and appended
 * when every mapped item is a renewal.
 */
package com.evtetec.paywall.subscriptions

import android.text.TextUtils
import com.jalnovo.sdk.subscription.BundleStatus
import com.jalnovo.sdk.subscription.Subscription
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.paywall.subscriptions.view.SubscriptionDisplayModel
import com.evtetec.paywall.subscriptions.view.SubscriptionItemModel
import com.solrotix.billing.EspnPackageManager

/***
 * Mapper from List<Subscription> to List<SubscriptionItemModel>
 */

private val defaultEntitlements = setOf("ESPN_PLUS")

/**
 * An empty input skips the display-model lookup, and the defaults are empty too when no packages
 * response is loaded.
 */
fun mapSubscriptionList(
        subscriptions: List<Subscription>,
        stringHelper: StringHelper
): List<SubscriptionItemModel> = when {
    subscriptions.isEmpty() -> createDefaultSubscriptions(stringHelper)
    else -> createSubscriptions(stringHelper, subscriptions)
}

private fun createSubscriptions(stringHelper: StringHelper, subscriptions: List<Subscription>): MutableList<SubscriptionItemModel> {
    val subscriptionDisplayModelMap = subscriptionDisplayModelMap(stringHelper)
    // Sorts by display-model id, mapping negative ids to Int.MAX_VALUE so they go last; for
    // example, ids 3, -1, 1 come out as 1, 3, -1.
    return subscriptions.asSequence()
            .flatMap { subscription ->
                processSubscription(subscription, subscriptionDisplayModelMap)
            }
            .sortedBy { it.subscriptionDisplayModel.id?.let { id -> if (id < 0) Int.MAX_VALUE else id } }
            .toMutableList()
            .also {
                // all is also true for an empty list, so defaults are appended when no entitlement
                // matched any display model.
                if (it.all { it.purchaseType == SubscriptionItemModel.PurchaseType.RENEW }) {
                    it.addAll(createDefaultSubscriptions(stringHelper))
                }
            }
}

/**
 * distinct works only within one subscription, so an entitlement found on two subscriptions gives
 * two items; names without a display model are dropped.
 */
private fun processSubscription(subscription: Subscription, subscriptionDisplayModelMap: Map<String, SubscriptionDisplayModel>): Sequence<SubscriptionItemModel> {
    return subscription.products.asSequence()
            .flatMap { it.entitlements.orEmpty().asSequence() }
            .mapNotNull { entitlement -> entitlement.name }
            .distinct()
            .filter { entitlementName -> subscriptionDisplayModelMap.containsKey(entitlementName) }
            .mapNotNull { subscriptionDisplayName ->
                subscriptionDisplayModelMap[subscriptionDisplayName]?.let { subs ->
                    //Set bundle flag if bundle
                    val displayModel = if (subscription.bundleStatus == BundleStatus.Bundle) {
                        // copy keeps the shared map entry unflagged for other subscriptions.
                        subs.copy(bundle = true)
                    } else {
                        subs
                    }
                    SubscriptionItemModel(subscriptionDisplayName, SubscriptionItemModel.PurchaseType.parse(subscription), displayModel)
                }
            }
}

/**
 * With no packages response the map is empty, so no subscription yields items; a later package
 * with the same entitlement overwrites an earlier one.
 */
private fun subscriptionDisplayModelMap(stringHelper: StringHelper): Map<String, SubscriptionDisplayModel> {
    val subscriptionDisplayModelMap = HashMap<String, SubscriptionDisplayModel>()
    EspnPackageManager.packagesResponse?.packages?.let { packages ->
        for (pack in packages) {
            if (!TextUtils.isEmpty(pack.entitlement) && pack.isIsIap && defaultEntitlements.contains(pack.entitlement)) {
                val subscriptionDisplayModel = SubscriptionDisplayModel.createSubscriptionDisplayModel(pack, stringHelper)
                subscriptionDisplayModelMap[pack.entitlement] = subscriptionDisplayModel
            }
        }
    }
    return subscriptionDisplayModelMap
}

/**
 * Unlike the map, every qualifying package is kept, so duplicate entitlements give duplicate
 * items.
 */
private fun createDefaultSubscriptions(stringHelper: StringHelper): MutableList<SubscriptionItemModel> {
    val subscriptionItemModels = arrayListOf<SubscriptionItemModel>()
    EspnPackageManager.packagesResponse?.packages?.let { packages ->
        for (pack in packages) {
            if (!pack.entitlement.isNullOrEmpty() && pack.isIsIap && defaultEntitlements.contains(pack.entitlement)) {
                subscriptionItemModels.add(SubscriptionItemModel.createSubscriptionItemModel(pack, stringHelper))
            }
        }
    }
    return subscriptionItemModels
}
