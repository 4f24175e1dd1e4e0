/*
 * Maps a ProductPackage to a SubscriptionDisplayModel, combining its purchase flag, description
 * and image URL with localized labels looked up through StringHelper.
 */
package com.evtetec.paywall.extensions

import com.evtetec.helper.app.StringHelper
import com.evtetec.model.core.ProductPackage
import com.evtetec.paywall.R
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionDisplayModel

fun ProductPackage.toSubscriptionDisplayModel(stringHelper: StringHelper): SubscriptionDisplayModel {
    // Arguments are positional, so their order must match the SubscriptionDisplayModel
    // constructor.
    return SubscriptionDisplayModel(
        stringHelper.retrieve(R.string.subscribe),
        stringHelper.retrieve(R.string.subscribed),
        purchaseable,
        stringHelper.retrieve(R.string.visit_website),
        description,
        stringHelper.retrieve(R.string.expired),
        imageUrl
    )
}
