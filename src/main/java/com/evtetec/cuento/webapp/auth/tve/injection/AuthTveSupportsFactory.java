/*
 * Supplies a SupportsProvider straight from AuthTveModule.provideCommandSupports; it needs no
 * other dependency, so only the module is held.
 */
package com.evtetec.cuento.webapp.auth.tve.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthTveSupportsFactory implements Factory<SupportsProvider> {
  public final AuthTveModule module;

  public AuthTveSupportsFactory(AuthTveModule module) {
    this.module = module;
  }

  public static AuthTveSupportsFactory create(AuthTveModule module) {
    return new AuthTveSupportsFactory(module);
  }

  public static SupportsProvider provideSupports(AuthTveModule module) {
    // A null from the module raises NullPointerException; each call invokes the module anew and
    // keeps no result.
    return Preconditions.checkNotNullFromProvides(module.provideCommandSupports());
  }

  @Override
  public SupportsProvider get() {
    return provideSupports(module);
  }
}
