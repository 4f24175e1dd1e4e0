/*
 * Declares a module interface that inherits the members of TypedAppCompatActivityBindingModule,
 * typed for PaywallGatewayActivity.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.dependencyinjection.TypedAppCompatActivityBindingModule
import com.solrotix.droid.tc.paywall.PaywallGatewayActivity

import dagger.Module

@Module
interface PaywallGatewayActivityModule : TypedAppCompatActivityBindingModule<PaywallGatewayActivity>
