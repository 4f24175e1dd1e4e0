/*
 * Builds the SubscriptionsViewModel by gathering seven dependencies from their Providers and
 * handing them to SubscriptionsViewModelModule.provideViewModel. Four of them are the action,
 * result, view state and side effect factory types that other factories in this package supply;
 * the activity, exception handler and BreadCrumber come from elsewhere in the graph. Nothing is
 * resolved at construction, because the providers are only stored. get() pulls each one in
 * parameter order and runs the module method, and the result is null-checked before it is
 * returned.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.mvi.viewmodel.BreadCrumber;
import com.evtetec.paywall.subscriptions.SubscriptionsActivity;
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsActionFactory;
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsResultFactory;
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsSideEffectFactory;
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewModel;
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionsViewModelModule_ProvideViewModelFactory
    implements Factory<SubscriptionsViewModel> {
  private final SubscriptionsViewModelModule module;

  private final Provider<SubscriptionsActivity> activityProvider;

  private final Provider<SubscriptionsActionFactory> actionFactoryProvider;

  private final Provider<SubscriptionsResultFactory> resultFactoryProvider;

  private final Provider<SubscriptionsViewStateFactory> viewStateFactoryProvider;

  private final Provider<SubscriptionsSideEffectFactory> sideEffectFactoryProvider;

  /**
   * The exception handler takes a String and a Throwable and returns Kotlin Unit; the view model
   * receives the function itself, not the result of calling it.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  private final Provider<BreadCrumber> breadCrumberProvider;

  public SubscriptionsViewModelModule_ProvideViewModelFactory(
      SubscriptionsViewModelModule module,
      Provider<SubscriptionsActivity> activityProvider,
      Provider<SubscriptionsActionFactory> actionFactoryProvider,
      Provider<SubscriptionsResultFactory> resultFactoryProvider,
      Provider<SubscriptionsViewStateFactory> viewStateFactoryProvider,
      Provider<SubscriptionsSideEffectFactory> sideEffectFactoryProvider,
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
  public SubscriptionsViewModel get() {
    // Provider.get() calls run left to right as Java evaluates arguments, so the activity is
    // resolved first and the breadCrumber last; a provider that throws stops the rest from being
    // requested.
    return provideViewModel(
        module,
        activityProvider.get(),
        actionFactoryProvider.get(),
        resultFactoryProvider.get(),
        viewStateFactoryProvider.get(),
        sideEffectFactoryProvider.get(),
        exceptionHandlerProvider.get(),
        breadCrumberProvider.get());
  }

  /**
   * Stores the eight arguments without calling any provider, so creating the factory does no
   * dependency work.
   */
  public static SubscriptionsViewModelModule_ProvideViewModelFactory create(
      SubscriptionsViewModelModule module,
      Provider<SubscriptionsActivity> activityProvider,
      Provider<SubscriptionsActionFactory> actionFactoryProvider,
      Provider<SubscriptionsResultFactory> resultFactoryProvider,
      Provider<SubscriptionsViewStateFactory> viewStateFactoryProvider,
      Provider<SubscriptionsSideEffectFactory> sideEffectFactoryProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider,
      Provider<BreadCrumber> breadCrumberProvider) {
    return new SubscriptionsViewModelModule_ProvideViewModelFactory(module, activityProvider, actionFactoryProvider, resultFactoryProvider, viewStateFactoryProvider, sideEffectFactoryProvider, exceptionHandlerProvider, breadCrumberProvider);
  }

  public static SubscriptionsViewModel provideViewModel(
      SubscriptionsViewModelModule instance,
      SubscriptionsActivity activity,
      SubscriptionsActionFactory actionFactory,
      SubscriptionsResultFactory resultFactory,
      SubscriptionsViewStateFactory viewStateFactory,
      SubscriptionsSideEffectFactory sideEffectFactory,
      Function2<String, Throwable, Unit> exceptionHandler,
      BreadCrumber breadCrumber) {
    // The argument order must match the module's provideViewModel signature; the null check turns
    // a null view model into a NullPointerException at injection time.
    return Preconditions.checkNotNull(
        instance.provideViewModel(activity, actionFactory, resultFactory, viewStateFactory, sideEffectFactory, exceptionHandler, breadCrumber),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
