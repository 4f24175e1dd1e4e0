/*
 * Turns the user's subscriptions and the available product packages into list item models for the
 * subscriptions screen. createSubscriptionItems picks the route: with no subscriptions it lists
 * only the default offers, and otherwise createSubscriptions builds one display-model map from the
 * packages and shares it across all subscriptions. Each subscription expands into one item per
 * product entitlement that has a display model. The default offers are then appended when every
 * item is a renewal.
 */
package com.evtetec.paywall.paywall.subscriptions

import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.ProductPackage
import com.evtetec.paywall.extensions.toSubscriptionView
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionDisplayModel
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionItemModel
import com.jalnovo.sdk.subscription.Subscription

/**
 * Only packages whose entitlement is in this one-name set become offers or display models.
 */
private val defaultEntitlements = setOf<String>(
    "ESPN_PLUS"
)

fun getDefaultEntitlements(): Set<String> {
    return defaultEntitlements
}

fun mapSubscription(
    subscription: Subscription,
    displayModels: Map<String, SubscriptionDisplayModel>
): Sequence<SubscriptionItemModel> = processSubscription(subscription, displayModels)

fun createDefaultSubscriptions(
    productsPackages: List<ProductPackage>,
    stringHelper: StringResources
): List<SubscriptionItemModel> = productsPackages
    .asSequence()
    .filter {
        // Packages with a null or empty entitlement, packages that are not purchaseable, and
        // entitlements outside the default set are dropped.
        !it.entitlement.isNullOrEmpty() && it.purchaseable && getDefaultEntitlements().contains(it.entitlement)
    }
    .map { SubscriptionItemModel.fromProductPackage(it, stringHelper) }
    .toList()

fun createSubscriptions(
    subscriptions: List<Subscription>,
    productsPackages: List<ProductPackage>,
    stringHelper: StringResources
): List<SubscriptionItemModel> {

    // Built once and reused for every subscription mapped below.
    val subscriptionDisplayModelMap = subscriptionDisplayModelMap(productsPackages, stringHelper)
    val resultList = subscriptions.asSequence().flatMap { subscription ->
        mapSubscription(subscription, subscriptionDisplayModelMap)
    }.toMutableList()
    // The default packages are offered too when every current subscription is a renewal.
    val areAllRenew =
        resultList.all { it.purchaseType == SubscriptionItemModel.PurchaseType.RENEW }
    // all() on an empty list is true, so the defaults are also added when no entitlement matched a
    // display model.
    if (areAllRenew) {
        resultList.addAll(
            createDefaultSubscriptions(
                productsPackages,
                stringHelper
            )
        )
    }
    return resultList
}

fun createSubscriptionItems(
    subscriptions: List<Subscription>,
    productsPackages: List<ProductPackage>,
    stringHelper: StringResources
): List<SubscriptionItemModel> = when {
    // With no subscriptions at all, only the default offers are shown.
    subscriptions.isEmpty() ->
        createDefaultSubscriptions(productsPackages, stringHelper)
    else ->
        createSubscriptions(
            subscriptions,
            productsPackages,
            stringHelper
        )
}

fun processSubscription(
    subscription: Subscription,
    subscriptionDisplayModelMap: Map<String, SubscriptionDisplayModel>
): Sequence<SubscriptionItemModel> {
    // A product can carry several entitlements, so one subscription may give zero or many items.
    // Null entitlement lists and unnamed entitlements are skipped.
    return subscription.products
        .asSequence()
        .flatMap { it.entitlements.orEmpty().asSequence() }
        .mapNotNull { it.name }
        .filter { subscriptionDisplayModelMap.containsKey(it) }
        .mapNotNull {
            val displayModel = subscriptionDisplayModelMap[it]
            displayModel?.let { model ->
                SubscriptionItemModel(
                    entitlement = it,
                    purchaseType = SubscriptionItemModel.PurchaseType.fromSubscription(subscription),
                    subscriptionDisplayModel = model
                )
            }
        }
}

fun subscriptionDisplayModelMap(
    productsPackages: List<ProductPackage>,
    stringHelper: StringResources
): Map<String, SubscriptionDisplayModel> {
    return productsPackages
        .asSequence()
        .filter {
            !it.entitlement.isNullOrEmpty() &&
                    it.purchaseable &&
                    getDefaultEntitlements().contains(it.entitlement)
        }
        .associate { it.entitlement to it.toSubscriptionView(stringHelper) }
}
