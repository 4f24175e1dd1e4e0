/*
 * Returns a newly constructed AccountHoldViewStateFactory from each get(). create() hands back the
 * single factory held by InstanceHolder, which the JVM initialises the first time create() reads
 * it.
 */
package com.solrotix.billing.accounthold.viewModel;

import dagger.internal.Factory;

public final class AccountHoldViewStateFactory_Factory implements Factory<AccountHoldViewStateFactory> {
  @Override
  public AccountHoldViewStateFactory get() {
    return newInstance();
  }

  public static AccountHoldViewStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountHoldViewStateFactory newInstance() {
    return new AccountHoldViewStateFactory();
  }

  private static final class InstanceHolder {
    private static final AccountHoldViewStateFactory_Factory INSTANCE = new AccountHoldViewStateFactory_Factory();
  }
}
