/*
 * Creates AccountHoldView directly through its constructor, using a translation manager, a
 * SavedStateRegistry and a one-argument exception handler taken from providers. get() resolves all
 * three providers on each call and passes them to newInstance, which calls new. No null check is
 * made, because a constructor cannot return null.
 */
package com.solrotix.billing.accounthold.view;

import com.solrotix.billing.utils.PaywallTranslationManager;

import dagger.internal.Factory;

import androidx.savedstate.SavedStateRegistry;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountHoldView_Factory implements Factory<AccountHoldView> {
  private final Provider<PaywallTranslationManager> translationManagerProvider;

  private final Provider<SavedStateRegistry> savedStateRegistryProvider;

  /**
   * The handler type is Function1<? super Throwable, Unit>, so any Kotlin function that accepts
   * Throwable or a supertype of it fits.
   */
  private final Provider<Function1<? super Throwable, Unit>> exceptionHandlerProvider;

  public AccountHoldView_Factory(Provider<PaywallTranslationManager> translationManagerProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function1<? super Throwable, Unit>> exceptionHandlerProvider) {
    this.translationManagerProvider = translationManagerProvider;
    this.savedStateRegistryProvider = savedStateRegistryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public AccountHoldView get() {
    // Builds a fresh AccountHoldView on every call; this factory holds no instance.
    return newInstance(translationManagerProvider.get(), savedStateRegistryProvider.get(), exceptionHandlerProvider.get());
  }

  public static AccountHoldView_Factory create(
      Provider<PaywallTranslationManager> translationManagerProvider,
      Provider<SavedStateRegistry> savedStateRegistryProvider,
      Provider<Function1<? super Throwable, Unit>> exceptionHandlerProvider) {
    return new AccountHoldView_Factory(translationManagerProvider, savedStateRegistryProvider, exceptionHandlerProvider);
  }

  public static AccountHoldView newInstance(PaywallTranslationManager translationManager,
      SavedStateRegistry savedStateRegistry,
      Function1<? super Throwable, Unit> exceptionHandler) {
    return new AccountHoldView(translationManager, savedStateRegistry, exceptionHandler);
  }
}
