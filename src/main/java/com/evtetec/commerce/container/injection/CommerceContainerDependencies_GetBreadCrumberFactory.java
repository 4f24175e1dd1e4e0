package com.evtetec.commerce.container.injection;

import com.evtetec.mvi.viewmodel.BreadCrumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BreadCrumber from the module on each get, without caching anything itself.
 */
public final class CommerceContainerDependencies_GetBreadCrumberFactory implements Factory<BreadCrumber> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetBreadCrumberFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public BreadCrumber get() {
    return getBreadCrumber(module);
  }

  public static CommerceContainerDependencies_GetBreadCrumberFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetBreadCrumberFactory(module);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw.
   */
  public static BreadCrumber getBreadCrumber(CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBreadCrumber());
  }
}
