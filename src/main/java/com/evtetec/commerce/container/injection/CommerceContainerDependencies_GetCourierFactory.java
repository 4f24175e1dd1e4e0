/*
 * Hands out the module's Courier on each get through the static getCourier, with create as a
 * static way to build the factory.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceContainerDependencies_GetCourierFactory implements Factory<Courier> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetCourierFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Courier get() {
    return getCourier(module);
  }

  public static CommerceContainerDependencies_GetCourierFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetCourierFactory(module);
  }

  public static Courier getCourier(CommerceContainerDependencies instance) {
    // A null Courier from the module is rejected with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getCourier());
  }
}
