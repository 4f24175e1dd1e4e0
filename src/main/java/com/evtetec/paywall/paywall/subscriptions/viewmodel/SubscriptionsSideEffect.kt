/*
 * One-off actions for the screen to carry out, each made by SideEffectFactory from a result. Back
 * yields Dismiss, and Refresh yields ReloadPage.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.mvi.MviSideEffect

sealed class SubscriptionsSideEffect : MviSideEffect {
    data class Subscribe(val commerceContainer: CommerceContainer): SubscriptionsSideEffect()
    object Dismiss : SubscriptionsSideEffect()
    data class OpenAccountLink(val navMethod: String) : SubscriptionsSideEffect()
    object ReloadPage : SubscriptionsSideEffect()
}
