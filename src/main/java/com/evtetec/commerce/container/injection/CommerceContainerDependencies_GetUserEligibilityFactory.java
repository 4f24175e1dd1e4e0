/*
 * Provides the Observable<Boolean> from the module's getUserEligibility as a Factory, delegating
 * get to the static getUserEligibility with the stored module.
 */
package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class CommerceContainerDependencies_GetUserEligibilityFactory implements Factory<Observable<Boolean>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetUserEligibilityFactory(
      CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return getUserEligibility(module);
  }

  public static CommerceContainerDependencies_GetUserEligibilityFactory create(
      CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetUserEligibilityFactory(module);
  }

  public static Observable<Boolean> getUserEligibility(CommerceContainerDependencies instance) {
    // Unlike the sibling accessors, the result is returned without a null check, so a null from
    // the module reaches the injection site as null.
    return instance.getUserEligibility();
  }
}
