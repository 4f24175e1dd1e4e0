/*
 * Supplies AccountHoldRouter instances to Dagger. The factory holds one provider per constructor
 * argument. get asks each provider for a value in constructor order (activity, dialog helper,
 * account-hold dependencies, courier) and passes the values to newInstance, which calls the
 * constructor. create builds the factory from the four providers.
 */
package com.solrotix.droid.tc.paywall;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.courier.Courier;
import com.evtetec.helper.activity.DialogHelper;
import com.solrotix.billing.accounthold.injection.AccountHoldDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountHoldRouter_Factory implements Factory<AccountHoldRouter> {
  private final Provider<AppCompatActivity> contextProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<AccountHoldDependencies> accountHoldDependenciesProvider;

  private final Provider<Courier> courierProvider;

  public AccountHoldRouter_Factory(Provider<AppCompatActivity> contextProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<AccountHoldDependencies> accountHoldDependenciesProvider,
      Provider<Courier> courierProvider) {
    this.contextProvider = contextProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.accountHoldDependenciesProvider = accountHoldDependenciesProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public AccountHoldRouter get() {
    // Each call fetches fresh values from all four providers, so whether routers share them
    // depends on how those providers are scoped.
    return newInstance(contextProvider.get(), dialogHelperProvider.get(), accountHoldDependenciesProvider.get(), courierProvider.get());
  }

  public static AccountHoldRouter_Factory create(Provider<AppCompatActivity> contextProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<AccountHoldDependencies> accountHoldDependenciesProvider,
      Provider<Courier> courierProvider) {
    return new AccountHoldRouter_Factory(contextProvider, dialogHelperProvider, accountHoldDependenciesProvider, courierProvider);
  }

  /**
   * Builds a router straight from values already in hand, without any provider.
   */
  public static AccountHoldRouter newInstance(AppCompatActivity context, DialogHelper dialogHelper,
      AccountHoldDependencies accountHoldDependencies, Courier courier) {
    return new AccountHoldRouter(context, dialogHelper, accountHoldDependencies, courier);
  }
}
