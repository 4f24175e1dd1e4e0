/*
 * Supplies a SupportsProvider for Dagger by calling provideSupportsProviders on the stored
 * WebAppMviModule. Nothing needs resolving, so get delegates straight to provideSupports, which
 * throws if the module returns null.
 */
package com.evtetec.webapp.core.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportsProviderFactory implements Factory<SupportsProvider> {
  public final WebAppMviModule module;

  public SupportsProviderFactory(WebAppMviModule module) {
    this.module = module;
  }

  public static SupportsProviderFactory create(WebAppMviModule module) {
    return new SupportsProviderFactory(module);
  }

  public static SupportsProvider provideSupports(WebAppMviModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSupportsProviders());
  }

  @Override
  public SupportsProvider get() {
    return provideSupports(module);
  }
}
