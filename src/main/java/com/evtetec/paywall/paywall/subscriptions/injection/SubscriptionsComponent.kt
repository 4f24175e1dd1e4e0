/*
 * Declares an abstract MVI module typed on subscription intents and view states, with a nested
 * Builder that produces the component.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState

abstract class SubscriptionsComponent : MviModuleBase<SubscriptionsIntent, SubscriptionsViewState>() {
    interface Builder {
        fun build(): SubscriptionsComponent
    }
}
