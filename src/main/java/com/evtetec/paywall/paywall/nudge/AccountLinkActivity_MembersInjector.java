/*
 * Fills the two injectable fields of an AccountLinkActivity after the activity already exists.
 * Construction fixes two providers, one for an AccountLinkPresenter and one for a StringResources.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * matching field.
 */
package com.evtetec.paywall.paywall.nudge;

import com.evtetec.helper.app.StringResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLinkActivity_MembersInjector implements MembersInjector<AccountLinkActivity> {
  private final Provider<AccountLinkPresenter> accountLinkPresenterProvider;

  private final Provider<StringResources> stringHelperProvider;

  public AccountLinkActivity_MembersInjector(
      Provider<AccountLinkPresenter> accountLinkPresenterProvider,
      Provider<StringResources> stringHelperProvider) {
    this.accountLinkPresenterProvider = accountLinkPresenterProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  public static MembersInjector<AccountLinkActivity> create(
      Provider<AccountLinkPresenter> accountLinkPresenterProvider,
      Provider<StringResources> stringHelperProvider) {
    return new AccountLinkActivity_MembersInjector(accountLinkPresenterProvider, stringHelperProvider);
  }

  @Override
  public void injectMembers(AccountLinkActivity instance) {
    // The presenter is set before the string helper. Each provider is read once per call, so
    // injecting two activities calls each provider twice.
    injectAccountLinkPresenter(instance, accountLinkPresenterProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
  }

  public static void injectAccountLinkPresenter(AccountLinkActivity instance,
      AccountLinkPresenter accountLinkPresenter) {
    // Assigns the field directly, so the activity's field must be visible from this package rather
    // than private.
    instance.accountLinkPresenter = accountLinkPresenter;
  }

  public static void injectStringHelper(AccountLinkActivity instance, StringResources stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
