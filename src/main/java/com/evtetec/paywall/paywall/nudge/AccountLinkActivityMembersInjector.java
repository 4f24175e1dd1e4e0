/*
 * Fills the presenter and string-resource fields of an AccountLinkActivity from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to a static setter,
 * and each setter writes straight into the activity's field.
 */
package com.evtetec.paywall.paywall.nudge;

import com.evtetec.helper.app.StringResources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountLinkActivityMembersInjector implements MembersInjector<AccountLinkActivity> {
    private final Provider<AccountLinkPresenter> accountLinkPresenterProvider;
    private final Provider<StringResources> stringHelperProvider;

    public AccountLinkActivityMembersInjector(Provider<AccountLinkPresenter> accountLinkPresenterProvider, Provider<StringResources> stringHelperProvider) {
        this.accountLinkPresenterProvider = accountLinkPresenterProvider;
        this.stringHelperProvider = stringHelperProvider;
    }

    /**
     * Calls get() on each provider once per injection and assigns the presenter before the string
     * helper. Neither value is checked for null here.
     */
    @Override
    public void injectMembers(AccountLinkActivity instance) {
        setAccountLinkPresenter(instance, accountLinkPresenterProvider.get());
        setStringHelper(instance, stringHelperProvider.get());
    }

    /**
     * Static, so a caller that already holds a presenter can set just this field without going
     * through the providers.
     */
    public static void setAccountLinkPresenter(AccountLinkActivity instance, AccountLinkPresenter accountLinkPresenter) {
        instance.accountLinkPresenter = accountLinkPresenter;
    }

    public static void setStringHelper(AccountLinkActivity instance, StringResources stringHelper) {
        instance.stringHelper = stringHelper;
    }
}
