/*
 * Supplies AccountLinkPresenter by resolving a MediaUrlProvider, a Courier and a
 * PaywallContextBuilder from their providers and passing them to
 * AccountLinkActivityModule.provideAccountLinkPresenter. get() does this on every call and then
 * checks that the module did not return null. The constructor and create() store the module and
 * providers without resolving anything.
 */
package com.solrotix.billing.dagger;

import com.evtetec.courier.Courier;
import com.solrotix.billing.models.telx.PaywallContextBuilder;
import com.solrotix.billing.nudge.AccountLinkPresenter;
import com.solrotix.billing.nudge.MediaUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountLinkActivityModule_ProvideAccountLinkPresenterFactory implements Factory<AccountLinkPresenter> {
  private final AccountLinkActivityModule module;

  /**
   * Holds a Dagger Provider of MediaUrlProvider; calling get() on it yields the MediaUrlProvider
   * itself.
   */
  private final Provider<MediaUrlProvider> mediaUrlProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<PaywallContextBuilder> paywallContextBuilderProvider;

  public AccountLinkActivityModule_ProvideAccountLinkPresenterFactory(
      AccountLinkActivityModule module, Provider<MediaUrlProvider> mediaUrlProvider,
      Provider<Courier> courierProvider,
      Provider<PaywallContextBuilder> paywallContextBuilderProvider) {
    this.module = module;
    this.mediaUrlProvider = mediaUrlProvider;
    this.courierProvider = courierProvider;
    this.paywallContextBuilderProvider = paywallContextBuilderProvider;
  }

  @Override
  public AccountLinkPresenter get() {
    // Each call resolves all three providers again, so an unscoped MediaUrlProvider or builder
    // binding is rebuilt for every presenter.
    return provideAccountLinkPresenter(module, mediaUrlProvider.get(), courierProvider.get(), paywallContextBuilderProvider.get());
  }

  public static AccountLinkActivityModule_ProvideAccountLinkPresenterFactory create(
      AccountLinkActivityModule module, Provider<MediaUrlProvider> mediaUrlProvider,
      Provider<Courier> courierProvider,
      Provider<PaywallContextBuilder> paywallContextBuilderProvider) {
    return new AccountLinkActivityModule_ProvideAccountLinkPresenterFactory(module, mediaUrlProvider, courierProvider, paywallContextBuilderProvider);
  }

  public static AccountLinkPresenter provideAccountLinkPresenter(
      AccountLinkActivityModule instance, MediaUrlProvider mediaUrlProvider, Courier courier,
      PaywallContextBuilder paywallContextBuilder) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAccountLinkPresenter(mediaUrlProvider, courier, paywallContextBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
