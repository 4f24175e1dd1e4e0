package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

/**
 * Reads the introductory-offer stream of the container dependencies.
 */
public final class CommerceContainerDependencies_GetIntroductoryOfferFactory implements Factory<Observable<Boolean>> {
  private final CommerceContainerDependencies module;

  public CommerceContainerDependencies_GetIntroductoryOfferFactory(CommerceContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Observable<Boolean> get() {
    return getIntroductoryOffer(module);
  }

  public static CommerceContainerDependencies_GetIntroductoryOfferFactory create(CommerceContainerDependencies module) {
    return new CommerceContainerDependencies_GetIntroductoryOfferFactory(module);
  }

  public static Observable<Boolean> getIntroductoryOffer(CommerceContainerDependencies instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIntroductoryOffer());
  }
}
