package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.screen.view.ScreenAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModule_ProvideAdapterFactory implements Factory<ScreenAdapter> {
  private final ScreenViewModule module;

  public ScreenViewModule_ProvideAdapterFactory(ScreenViewModule module) {
    this.module = module;
  }

  @Override
  public ScreenAdapter get() {
    // Nothing here caches; each get() calls the module again.
    return provideAdapter(module);
  }

  public static ScreenViewModule_ProvideAdapterFactory create(ScreenViewModule module) {
    return new ScreenViewModule_ProvideAdapterFactory(module);
  }

  public static ScreenAdapter provideAdapter(ScreenViewModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideAdapter
    // (provideScreenAdapter) returns null, so a null adapter never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenAdapter());
  }
}
