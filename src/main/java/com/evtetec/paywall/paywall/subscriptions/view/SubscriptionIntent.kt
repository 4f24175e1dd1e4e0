/*
 * Actions a subscription row's button can request: buy, or open the app.
 */
package com.evtetec.paywall.paywall.subscriptions.view

internal sealed class SubscriptionIntent {
  object PurchaseIntent: SubscriptionIntent()
  object OpenAppIntent: SubscriptionIntent()
}
