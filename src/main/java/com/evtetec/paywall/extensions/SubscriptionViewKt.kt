/*
 * Maps a ProductPackage into the SubscriptionDisplayModel for the subscription view, copying its
 * purchasable flag, description and image URL, and resolving the subscribe, subscribed, manage and
 * expired labels from string resources.
 */
package com.evtetec.paywall.extensions

import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.ProductPackage
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionDisplayModel

fun ProductPackage.toSubscriptionView(stringHelper: StringResources): SubscriptionDisplayModel {
    return SubscriptionDisplayModel(
        isPurchasable = purchaseable,
        subscribeText = stringHelper.getString2(StringIds.subscribe),
        subscribedText = stringHelper.getString2(StringIds.subscribed),
        manageActiveText = stringHelper.getString2(StringIds.visit_website),
        expiredText = stringHelper.getString2(StringIds.expired),
        description = description,
        logoURL = imageUrl
    )
}
