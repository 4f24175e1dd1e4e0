/*
 * Supplies AccountHoldView through AccountHoldViewModule.provideView, feeding it a translation
 * manager, a SavedStateRegistry and a two-argument exception handler taken from providers. get()
 * resolves the three providers at call time and passes them, with the module, to the static
 * provideView, which refuses a null result. The constructor and create() only store references, so
 * building this factory resolves nothing.
 */
package com.solrotix.billing.accounthold.injection;

import com.solrotix.billing.accounthold.view.AccountHoldView;
import com.solrotix.billing.utils.PaywallTranslationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.savedstate.SavedStateRegistry;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountHoldViewModule_ProvideViewFactory implements Factory<AccountHoldView> {
  private final AccountHoldViewModule module;

  private final Provider<PaywallTranslationManager> translationManagerProvider;

  /**
   * Resolved only inside get(), so the registry used is whatever the provider returns at that
   * moment.
   */
  private final Provider<SavedStateRegistry> savedStateRegistryProvider;

  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  public AccountHoldViewModule_ProvideViewFactory(AccountHoldViewModule module,
      Provider<PaywallTranslationManager> translationManagerProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    this.module = module;
    this.translationManagerProvider = translationManagerProvider;
    this.savedStateRegistryProvider = savedStateRegistryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public AccountHoldView get() {
    // The argument order is the order that provideView declares; every call goes back to the
    // module, because this factory keeps no earlier result.
    return provideView(module, translationManagerProvider.get(), savedStateRegistryProvider.get(), exceptionHandlerProvider.get());
  }

  public static AccountHoldViewModule_ProvideViewFactory create(AccountHoldViewModule module,
      Provider<PaywallTranslationManager> translationManagerProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    return new AccountHoldViewModule_ProvideViewFactory(module, translationManagerProvider, savedStateRegistryProvider, exceptionHandlerProvider);
  }

  public static AccountHoldView provideView(AccountHoldViewModule instance,
      PaywallTranslationManager translationManager, SavedStateRegistry savedStateRegistry,
      Function2<String, Throwable, Unit> exceptionHandler) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(translationManager, savedStateRegistry, exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
