package com.evtetec.paywall.extensions

import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.ProductPackage
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionDisplayModel

/**
 * Resolves all four status strings on every call, whatever the purchase state; the display model
 * then picks which one to show.
 */
fun ProductPackage.toSubscriptionView(stringHelper: StringResources): SubscriptionDisplayModel {
    return SubscriptionDisplayModel(
        isPurchaseable = isPurchaseable,
        subscribeText = stringHelper.string(StringIds.subscribe),
        subscribedText = stringHelper.string(StringIds.subscribed),
        visitWebsiteText = stringHelper.string(StringIds.visit_website),
        expiredText = stringHelper.string(StringIds.expired),
        description = description,
        imageUrl = imageUrl
    )
}
