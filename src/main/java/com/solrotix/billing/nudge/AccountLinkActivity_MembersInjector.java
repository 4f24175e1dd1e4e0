/*
 * Dagger members injector that assigns AccountLinkActivity's accountLinkPresenter field with
 * whatever the provider returns on each injectMembers call.
 */
package com.solrotix.billing.nudge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLinkActivity_MembersInjector implements MembersInjector<AccountLinkActivity> {
  private final Provider<AccountLinkPresenter> accountLinkPresenterProvider;

  public AccountLinkActivity_MembersInjector(
      Provider<AccountLinkPresenter> accountLinkPresenterProvider) {
    this.accountLinkPresenterProvider = accountLinkPresenterProvider;
  }

  public static MembersInjector<AccountLinkActivity> create(
      Provider<AccountLinkPresenter> accountLinkPresenterProvider) {
    return new AccountLinkActivity_MembersInjector(accountLinkPresenterProvider);
  }

  @Override
  public void injectMembers(AccountLinkActivity instance) {
    injectAccountLinkPresenter(instance, accountLinkPresenterProvider.get());
  }

  /**
   * Static so it can be used without an injector instance. It writes the field directly, which
   * works because the field is package-private and this class shares the package.
   */
  public static void injectAccountLinkPresenter(AccountLinkActivity instance,
      AccountLinkPresenter accountLinkPresenter) {
    instance.accountLinkPresenter = accountLinkPresenter;
  }
}
