/*
 * Supplies an AccountLinkPresenter by delegating to
 * AccountLinkActivityModule.provideAccountLinkPresenter with six dependencies: a MediaUrlProvider,
 * OneIdService, BaseUserEntitlementManager, Courier, StringResources and
 * AccountLinkContextBuilder. The module instance and the six providers are fixed at construction.
 * get() resolves every provider and passes the values on, and the static method checks that the
 * module did not return null. The static create and provideAccountLinkPresenter let other code
 * build this factory, or call the module with values it already holds.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import com.evtetec.courier.Courier;
import com.evtetec.helper.app.StringResources;
import com.evtetec.paywall.AccountLinkContextBuilder;
import com.evtetec.paywall.paywall.nudge.AccountLinkPresenter;
import com.evtetec.paywall.paywall.nudge.MediaUrlProvider;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkActivityModule_ProvideAccountLinkPresenterFactory implements Factory<AccountLinkPresenter> {
  /**
   * The module instance whose provideAccountLinkPresenter method does the actual construction; the
   * same instance is used for every get().
   */
  private final AccountLinkActivityModule module;

  private final Provider<MediaUrlProvider> mediaUrlProvider;

  private final Provider<OneIdService> oneIdServiceProvider;

  private final Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<StringResources> stringHelperProvider;

  private final Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider;

  public AccountLinkActivityModule_ProvideAccountLinkPresenterFactory(
      AccountLinkActivityModule module, Provider<MediaUrlProvider> mediaUrlProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<Courier> courierProvider, Provider<StringResources> stringHelperProvider,
      Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
    this.module = module;
    this.mediaUrlProvider = mediaUrlProvider;
    this.oneIdServiceProvider = oneIdServiceProvider;
    this.baseUserEntitlementManagerProvider = baseUserEntitlementManagerProvider;
    this.courierProvider = courierProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.accountLinkContextBuilderProvider = accountLinkContextBuilderProvider;
  }

  @Override
  public AccountLinkPresenter get() {
    // Providers are read in parameter order on every call, so each get() asks all six providers
    // again before the module runs. If any provider throws, the module is never called.
    return provideAccountLinkPresenter(module, mediaUrlProvider.get(), oneIdServiceProvider.get(), baseUserEntitlementManagerProvider.get(), courierProvider.get(), stringHelperProvider.get(), accountLinkContextBuilderProvider.get());
  }

  public static AccountLinkActivityModule_ProvideAccountLinkPresenterFactory create(
      AccountLinkActivityModule module, Provider<MediaUrlProvider> mediaUrlProvider,
      Provider<OneIdService> oneIdServiceProvider,
      Provider<BaseUserEntitlementManager> baseUserEntitlementManagerProvider,
      Provider<Courier> courierProvider, Provider<StringResources> stringHelperProvider,
      Provider<AccountLinkContextBuilder> accountLinkContextBuilderProvider) {
    return new AccountLinkActivityModule_ProvideAccountLinkPresenterFactory(module, mediaUrlProvider, oneIdServiceProvider, baseUserEntitlementManagerProvider, courierProvider, stringHelperProvider, accountLinkContextBuilderProvider);
  }

  /**
   * The first argument is the module to call, not a provider, so callers must supply a live module
   * instance.
   */
  public static AccountLinkPresenter provideAccountLinkPresenter(
      AccountLinkActivityModule instance, MediaUrlProvider mediaUrlProvider,
      OneIdService oneIdService, BaseUserEntitlementManager baseUserEntitlementManager,
      Courier courier, StringResources stringHelper,
      AccountLinkContextBuilder accountLinkContextBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountLinkPresenter(mediaUrlProvider, oneIdService, baseUserEntitlementManager, courier, stringHelper, accountLinkContextBuilder));
  }
}
