/*
 * Supplies the dark-mode toggle's SupportsProvider straight from
 * DarkModeToggleModule.provideSupports, needing no input but the module.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DarkModeToggleSupportsFactory implements Factory<SupportsProvider> {
  public final DarkModeToggleModule module;

  public DarkModeToggleSupportsFactory(DarkModeToggleModule module) {
    this.module = module;
  }

  public static DarkModeToggleSupportsFactory create(DarkModeToggleModule module) {
    return new DarkModeToggleSupportsFactory(module);
  }

  public static SupportsProvider provideSupports(DarkModeToggleModule module) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException; nothing
    // is cached, so each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(module.provideSupports());
  }

  @Override
  public SupportsProvider get() {
    return provideSupports(module);
  }
}
