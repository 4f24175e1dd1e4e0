/*
 * Supplies a CommerceTelxContextBuilder from CommerceActivityModule.providePurchaseProvider with
 * no injected inputs, so the factory holds only the module and calls it on each get.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseManagerFactory implements Factory<CommerceTelxContextBuilder> {
  public final CommerceActivityModule module;

  public PurchaseManagerFactory(CommerceActivityModule module) {
    this.module = module;
  }

  @Override
  public CommerceTelxContextBuilder get() {
    return proxyProvidePurchaseProvider(module);
  }

  public static PurchaseManagerFactory create(CommerceActivityModule module) {
    return new PurchaseManagerFactory(module);
  }

  public static CommerceTelxContextBuilder proxyProvidePurchaseProvider(
      CommerceActivityModule instance) {
    // The module result is null-checked; a null builder throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseProvider());
  }
}
