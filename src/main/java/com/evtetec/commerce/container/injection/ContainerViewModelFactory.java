/*
 * Supplies a SideEffectFactory from the module's no-argument provideSideEffectFactory; the module
 * is the class's only dependency.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.viewmodel.SideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerViewModelFactory implements Factory<SideEffectFactory> {
  public final CommerceContainerViewModelModule module;

  public ContainerViewModelFactory(CommerceContainerViewModelModule module) {
    this.module = module;
  }

  @Override
  public SideEffectFactory get() {
    // The module method runs again on every get(), so nothing here keeps one instance between
    // calls.
    return provideSideEffectFactory(module);
  }

  public static ContainerViewModelFactory create(CommerceContainerViewModelModule module) {
    return new ContainerViewModelFactory(module);
  }

  public static SideEffectFactory provideSideEffectFactory(CommerceContainerViewModelModule instance) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
