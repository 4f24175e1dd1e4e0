package com.evtetec.paywall.paywall.subscriptions.view

/**
 * Prefixing with the view's qualified name keeps this key distinct from other classes' keys.
 */
private val SAVED_STATE_KEY = SubscriptionsView::class.qualifiedName + ".savedState"

val savedStateKey: String
    get() = SAVED_STATE_KEY
