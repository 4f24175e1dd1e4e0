/*
 * Builds the saved-state key for SubscriptionsView from its qualified class name.
 */
@file:JvmName("SubscriptionsViewKt")

package com.evtetec.paywall.paywall.subscriptions.view

internal val SAVED_STATE_KEY = "${SubscriptionsView::class.qualifiedName}.savedState"

val savedStateKey: String
    get() = SAVED_STATE_KEY
