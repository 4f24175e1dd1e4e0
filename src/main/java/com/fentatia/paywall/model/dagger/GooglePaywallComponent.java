/*
 * Dagger component interface that binds PaywallComponent's accessors to PaywallModule.
 */
package com.fentatia.paywall.model.dagger;

import dagger.Component;

@Component(modules = PaywallModule.class)
public interface GooglePaywallComponent extends PaywallComponent {
}
