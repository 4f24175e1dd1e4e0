/*
 * Wraps the getCourier accessor of SupportCodeDialogContainerDependencies as a Dagger Factory of
 * Courier, and get() delegates to the static getCourier helper on the stored module.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportCodeDialogContainerDependencies_GetCourierFactory implements Factory<Courier> {
  private final SupportCodeDialogContainerDependencies module;

  public SupportCodeDialogContainerDependencies_GetCourierFactory(
      SupportCodeDialogContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Courier get() {
    // Each call asks the module again, because this factory caches nothing. Any reuse of one
    // Courier depends on the module's own accessor.
    return getCourier(module);
  }

  public static SupportCodeDialogContainerDependencies_GetCourierFactory create(
      SupportCodeDialogContainerDependencies module) {
    return new SupportCodeDialogContainerDependencies_GetCourierFactory(module);
  }

  public static Courier getCourier(SupportCodeDialogContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCourier());
  }
}
