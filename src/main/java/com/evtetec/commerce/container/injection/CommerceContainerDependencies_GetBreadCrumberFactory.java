/*
 * Wraps the module's getBreadCrumber as an injectable factory, with a static create for building
 * it and a static accessor that runs the same lookup directly.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.mvi.viewmodel.Breadcrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Breadcrumber from the module on each get, without caching anything itself.
 */
public final class CommerceContainerDependencies_GetBreadCrumberFactory implements Factory<Breadcrumber> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetBreadCrumberFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Breadcrumber get() {
    return getBreadCrumber(module);
  }

  public static CommerceContainerDependencies_GetBreadCrumberFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetBreadCrumberFactory(module);
  }

  public static Breadcrumber getBreadCrumber(CommerceContainerDependencies instance) {
    // A null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.getBreadCrumber());
  }
}
