/*
 * Bundle key for saved state, built from the view's qualified class name.
 */
package com.evtetec.paywall.accounthold.view

val savedStateKey = AccountHoldView::class.qualifiedName + ".savedState"
