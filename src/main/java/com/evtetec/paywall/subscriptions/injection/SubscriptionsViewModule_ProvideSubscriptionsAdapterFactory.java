/*
 * Supplies the SubscriptionsListAdapter for the subscriptions view by passing a StringHelper from
 * its Provider into SubscriptionsViewModule.provideSubscriptionsAdapter. get() fetches the helper
 * when it is called rather than at construction. It then goes through the static
 * provideSubscriptionsAdapter, which null-checks the module's result.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.mvi.view.helper.app.StringHelper;
import com.evtetec.paywall.subscriptions.view.SubscriptionsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsViewModule_ProvideSubscriptionsAdapterFactory
    implements Factory<SubscriptionsListAdapter> {
  private final SubscriptionsViewModule module;

  private final Provider<StringHelper> stringHelperProvider;

  public SubscriptionsViewModule_ProvideSubscriptionsAdapterFactory(
      SubscriptionsViewModule module, Provider<StringHelper> stringHelperProvider) {
    this.module = module;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public SubscriptionsListAdapter get() {
    // Each get() asks the module again, so whether callers share one adapter depends on the module
    // and the component, not on this class.
    return provideSubscriptionsAdapter(module, stringHelperProvider.get());
  }

  public static SubscriptionsViewModule_ProvideSubscriptionsAdapterFactory create(
      SubscriptionsViewModule module, Provider<StringHelper> stringHelperProvider) {
    return new SubscriptionsViewModule_ProvideSubscriptionsAdapterFactory(module, stringHelperProvider);
  }

  public static SubscriptionsListAdapter provideSubscriptionsAdapter(
      SubscriptionsViewModule instance, StringHelper stringHelper) {
    return Preconditions.checkNotNull(
        instance.provideSubscriptionsAdapter(stringHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
