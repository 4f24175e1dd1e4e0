/*
 * Builds the SubscriptionsView by collecting eight collaborators from their Providers and passing
 * them to SubscriptionsViewModule.provideView. These are the list adapter, the toolbar, activity
 * and dialog helpers, an Observable of UpNavigationPressed events, a ToastHelper, a Courier and an
 * exception handler. The adapter and the up-navigation stream are of the types that other
 * factories in this package supply. Construction only stores the providers; get() resolves them in
 * parameter order and returns the module's result after a null check.
 */
package com.evtetec.paywall.subscriptions.injection;

import com.evtetec.courier.Courier;
import com.evtetec.mvi.relay.UpNavigationPressed;
import com.evtetec.mvi.view.helper.activity.ActivityHelper;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.view.helper.activity.DialogHelper;
import com.evtetec.paywall.subscriptions.view.SubscriptionsListAdapter;
import com.evtetec.paywall.subscriptions.view.SubscriptionsView;
import com.solrotix.billing.nudge.ToastHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionsViewModule_ProvideViewFactory
    implements Factory<SubscriptionsView> {
  private final SubscriptionsViewModule module;

  private final Provider<SubscriptionsListAdapter> listAdapterProvider;

  private final Provider<ActivityToolbarHelper> toolbarHelperProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  /**
   * This holds a provider of the stream itself, not of a relay, so the view receives an Observable
   * of UpNavigationPressed rather than a SystemEventRelay.
   */
  private final Provider<Observable<UpNavigationPressed>> upNavigationRelayProvider;

  private final Provider<ToastHelper> toastHelperProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<Courier> courierProvider;

  /**
   * It has the same String-and-Throwable-to-Unit function type that the view model factory takes,
   * so both can report errors through one kind of handler.
   */
  private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

  public SubscriptionsViewModule_ProvideViewFactory(
      SubscriptionsViewModule module,
      Provider<SubscriptionsListAdapter> listAdapterProvider,
      Provider<ActivityToolbarHelper> toolbarHelperProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<Observable<UpNavigationPressed>> upNavigationRelayProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<Courier> courierProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    this.module = module;
    this.listAdapterProvider = listAdapterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.upNavigationRelayProvider = upNavigationRelayProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.courierProvider = courierProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SubscriptionsView get() {
    // Arguments are evaluated left to right, so listAdapterProvider is asked first and
    // exceptionHandlerProvider last; an exception from any provider aborts the build.
    return provideView(
        module,
        listAdapterProvider.get(),
        toolbarHelperProvider.get(),
        activityHelperProvider.get(),
        upNavigationRelayProvider.get(),
        toastHelperProvider.get(),
        dialogHelperProvider.get(),
        courierProvider.get(),
        exceptionHandlerProvider.get());
  }

  /**
   * No provider is called here; dependency resolution waits until get().
   */
  public static SubscriptionsViewModule_ProvideViewFactory create(
      SubscriptionsViewModule module,
      Provider<SubscriptionsListAdapter> listAdapterProvider,
      Provider<ActivityToolbarHelper> toolbarHelperProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<Observable<UpNavigationPressed>> upNavigationRelayProvider,
      Provider<ToastHelper> toastHelperProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<Courier> courierProvider,
      Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
    return new SubscriptionsViewModule_ProvideViewFactory(module, listAdapterProvider, toolbarHelperProvider, activityHelperProvider, upNavigationRelayProvider, toastHelperProvider, dialogHelperProvider, courierProvider, exceptionHandlerProvider);
  }

  public static SubscriptionsView provideView(
      SubscriptionsViewModule instance,
      SubscriptionsListAdapter listAdapter,
      ActivityToolbarHelper toolbarHelper,
      ActivityHelper activityHelper,
      Observable<UpNavigationPressed> upNavigationRelay,
      ToastHelper toastHelper,
      DialogHelper dialogHelper,
      Courier courier,
      Function2<String, Throwable, Unit> exceptionHandler) {
    // The check turns a null view from the module into a NullPointerException with this message,
    // and the parameter order must stay aligned with the module method.
    return Preconditions.checkNotNull(
        instance.provideView(listAdapter, toolbarHelper, activityHelper, upNavigationRelay, toastHelper, dialogHelper, courier, exceptionHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
