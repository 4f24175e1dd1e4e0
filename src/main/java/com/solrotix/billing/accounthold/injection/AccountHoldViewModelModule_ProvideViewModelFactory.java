/*
 * Supplies an AccountHoldViewModel by gathering seven dependencies from their providers and
 * passing them, with the module, to AccountHoldViewModelModule.provideViewModel. get() resolves
 * every provider at call time and hands the values to the static provideViewModel, which turns a
 * null result into a NullPointerException. The constructor and create() only store references, so
 * nothing is resolved until get() runs.
 */
package com.solrotix.billing.accounthold.injection;

import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.solrotix.billing.accounthold.AccountHoldActivity;
import com.solrotix.billing.accounthold.viewModel.AccountHoldActionFactory;
import com.solrotix.billing.accounthold.viewModel.AccountHoldResultFactory;
import com.solrotix.billing.accounthold.viewModel.AccountHoldSideEffectFactory;
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewModel;
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountHoldViewModelModule_ProvideViewModelFactory implements Factory<AccountHoldViewModel> {
  /**
   * The module whose provideViewModel does the actual construction; the same module object serves
   * every get() call, so any state it carries is shared across them.
   */
  private final AccountHoldViewModelModule module;

  private final Provider<AccountHoldActivity> activityProvider;

  private final Provider<AccountHoldActionFactory> actionFactoryProvider;

  private final Provider<AccountHoldResultFactory> resultFactoryProvider;

  private final Provider<AccountHoldViewStateFactory> viewStateFactoryProvider;

  private final Provider<AccountHoldSideEffectFactory> sideEffectFactoryProvider;

  /**
   * The exception handler is a Kotlin two-argument function taking a String and a Throwable and
   * returning Unit, and it reaches the module unchanged.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public AccountHoldViewModelModule_ProvideViewModelFactory(AccountHoldViewModelModule module,
      Provider<AccountHoldActivity> activityProvider,
      Provider<AccountHoldActionFactory> actionFactoryProvider,
      Provider<AccountHoldResultFactory> resultFactoryProvider,
      Provider<AccountHoldViewStateFactory> viewStateFactoryProvider,
      Provider<AccountHoldSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.actionFactoryProvider = actionFactoryProvider;
    this.resultFactoryProvider = resultFactoryProvider;
    this.viewStateFactoryProvider = viewStateFactoryProvider;
    this.sideEffectFactoryProvider = sideEffectFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.breadCrumberProvider = breadCrumberProvider;
  }

  @Override
  public AccountHoldViewModel get() {
    // Each provider is asked for a value on every call, so an unscoped dependency is rebuilt for
    // each view model; the argument order mirrors provideViewModel's parameters and must stay in
    // step with them.
    return provideViewModel(module, activityProvider.get(), actionFactoryProvider.get(), resultFactoryProvider.get(), viewStateFactoryProvider.get(), sideEffectFactoryProvider.get(), exceptionHandlerProvider.get(), breadCrumberProvider.get());
  }

  public static AccountHoldViewModelModule_ProvideViewModelFactory create(
      AccountHoldViewModelModule module, Provider<AccountHoldActivity> activityProvider,
      Provider<AccountHoldActionFactory> actionFactoryProvider,
      Provider<AccountHoldResultFactory> resultFactoryProvider,
      Provider<AccountHoldViewStateFactory> viewStateFactoryProvider,
      Provider<AccountHoldSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    return new AccountHoldViewModelModule_ProvideViewModelFactory(module, activityProvider, actionFactoryProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider, breadCrumberProvider);
  }

  public static AccountHoldViewModel provideViewModel(AccountHoldViewModelModule instance,
      AccountHoldActivity activity, AccountHoldActionFactory actionFactory,
      AccountHoldResultFactory resultFactory, AccountHoldViewStateFactory viewStateFactory,
      AccountHoldSideEffectFactory sideEffectFactory,
      Function2<String, Throwable, Unit> exceptionHandler, BreadCrumber breadCrumber) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so the failure shows up here rather than later at the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, actionFactory, resultFactory, viewStateFactory, sideEffectFactory, exceptionHandler, breadCrumber), "Cannot return null from a non-@Nullable @Provides method");
  }
}
