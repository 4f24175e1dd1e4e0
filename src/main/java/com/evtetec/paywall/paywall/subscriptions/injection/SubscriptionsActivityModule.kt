/*
 * Dagger module for SubscriptionsActivity declaring no bindings itself; any it contributes are
 * inherited from MviToolbarActivityModule.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.dependencyinjection.MviToolbarActivityModule
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity
import dagger.Module

@Module
interface SubscriptionsActivityModule : MviToolbarActivityModule<SubscriptionsActivity>
