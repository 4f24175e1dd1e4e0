/*
 * Provides a Function0<Single<String>> from TcCommerceModule.provideProductAllUrlProvider, which
 * takes no dependency. CommerceSupplierFactory produces the same type from a different module
 * method, so the two are told apart only by where each factory is wired.
 */
package com.evtetec.tournamentchallenge.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import kotlin.jvm.functions.Function0;

public final class CommerceSecondarySupplierFactory implements Factory<Function0<Single<String>>> {
  public final TcCommerceModule module;

  public CommerceSecondarySupplierFactory(TcCommerceModule module) {
    this.module = module;
  }

  public static CommerceSecondarySupplierFactory create(TcCommerceModule module) {
    return new CommerceSecondarySupplierFactory(module);
  }

  public static Function0<Single<String>> provideSecondarySupplier(TcCommerceModule instance) {
    // Only the function is checked for null. Its Single is not created here.
    return Preconditions.checkNotNullFromProvides(instance.provideProductAllUrlProvider());
  }

  @Override
  public Function0<Single<String>> get() {
    return provideSecondarySupplier(module);
  }
}
