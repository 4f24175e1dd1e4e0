/*
 * Exposes the Courier returned by an AccountLinkContainerDependencies instance. get() forwards to
 * a static method that calls the instance's getter and throws NullPointerException on a null
 * result.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.courier.Courier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountLinkContainerDependencies_GetCourierFactory implements Factory<Courier> {
  private final AccountLinkContainerDependencies module;

  public AccountLinkContainerDependencies_GetCourierFactory(
      AccountLinkContainerDependencies module) {
    this.module = module;
  }

  @Override
  public Courier get() {
    return getCourier(module);
  }

  public static AccountLinkContainerDependencies_GetCourierFactory create(
      AccountLinkContainerDependencies module) {
    return new AccountLinkContainerDependencies_GetCourierFactory(module);
  }

  public static Courier getCourier(AccountLinkContainerDependencies instance) {
    // The getter runs on every call; nothing is stored in this factory.
    return Preconditions.checkNotNullFromProvides(instance.getCourier());
  }
}
