/*
 * Builds a new AccountHoldActionFactory with its no-argument constructor on each get(). create()
 * returns the one shared factory held by the nested holder class, which works because this factory
 * has no fields.
 */
package com.solrotix.billing.accounthold.viewModel;

import dagger.internal.Factory;

public final class AccountHoldActionFactory_Factory implements Factory<AccountHoldActionFactory> {
  @Override
  public AccountHoldActionFactory get() {
    return newInstance();
  }

  public static AccountHoldActionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountHoldActionFactory newInstance() {
    return new AccountHoldActionFactory();
  }

  private static final class InstanceHolder {
    private static final AccountHoldActionFactory_Factory INSTANCE = new AccountHoldActionFactory_Factory();
  }
}
