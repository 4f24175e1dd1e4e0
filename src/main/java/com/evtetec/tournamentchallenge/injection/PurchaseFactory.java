/*
 * Provides a CommerceTelxContextBuilder from CommerceFragmentModule.providePurchaseProvider, which
 * needs nothing beyond the module.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.purchase.CommerceTelxContextBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseFactory implements Factory<CommerceTelxContextBuilder> {
  public final CommerceFragmentModule component;

  public PurchaseFactory(CommerceFragmentModule component) {
    this.component = component;
  }

  public static PurchaseFactory create(CommerceFragmentModule component) {
    return new PurchaseFactory(component);
  }

  public static CommerceTelxContextBuilder providePurchase(
      final CommerceFragmentModule instance) {
    // A null builder raises NullPointerException. Each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseProvider());
  }

  @Override
  public CommerceTelxContextBuilder get() {
    return providePurchase(component);
  }
}
