/*
 * Provides a Function0<Single<String>> from TcCommerceModule.providePaywallUrlProvider, with the
 * module as its only dependency.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

public final class CommerceSupplierFactory implements Factory<Function0<Single<String>>> {
  public final TcCommerceModule module;

  public CommerceSupplierFactory(TcCommerceModule module) {
    this.module = module;
  }

  public static CommerceSupplierFactory create(TcCommerceModule module) {
    return new CommerceSupplierFactory(module);
  }

  public static Function0<Single<String>> provideSupplier(TcCommerceModule instance) {
    // The check covers only the returned function. No Single is created or subscribed by this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallUrlProvider());
  }

  @Override
  public Function0<Single<String>> get() {
    return provideSupplier(module);
  }
}
