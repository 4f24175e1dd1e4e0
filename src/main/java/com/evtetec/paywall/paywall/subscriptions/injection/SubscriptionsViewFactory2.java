/*
 * Builds a SubscriptionsView for dependency injection. The constructor and create only store the
 * SubscriptionsViewModule and twelve Providers, and nothing is resolved until get() runs. Each
 * get() pulls one value from every provider and unboxes the dark-mode flag. It then passes all of
 * them to the static provideSubscriptionsView, which delegates construction to the module's own
 * provideSubscriptionsView and passes that result through f_2.e before returning it. Callers that
 * already hold concrete values can call the static method directly and skip the providers.
 */
package com.evtetec.paywall.paywall.subscriptions.injection;

import android.app.Activity;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.mvi.relay.UpNavigationEvent;
import com.evtetec.mvi.view.helper.activity.ToolbarHelper;
import com.evtetec.paywall.paywall.nudge.ToastHelper;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsListAdapter;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView;

import androidx.savedstate.SavedStateRegistry;

import dagger.internal.f_2;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Nothing is cached here, so each get() call yields whatever the providers and the module produce
 * at that moment; whether two calls share a view depends on the providers' and module's own
 * scoping.
 */
public final class SubscriptionsViewFactory2 implements dagger.internal.d_2<SubscriptionsView> {
    private final Provider<Activity> activityProvider;
    private final Provider<ActivityHelper> activityHelperProvider;
    private final Provider<Boolean> darkModeFeatureEnabledProvider;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;
    private final Provider<DialogHelper> dialogHelperProvider;
    private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;
    private final Provider<SubscriptionsListAdapter> listAdapterProvider;
    /**
     * Held as the module instance itself rather than through a Provider, because its method
     * performs the construction on every call.
     */
    private final SubscriptionsViewModule module;
    private final Provider<SavedStateRegistry> savedStateRegistryProvider;
    private final Provider<ThemedColorHelper> themedColorHelperProvider;
    private final Provider<ToastHelper> toastHelperProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<Observable<UpNavigationEvent>> upNavigationRelayProvider;

    /**
     * Parameters arrive in a different order from the field declarations. Create,
     * provideSubscriptionsView and get all follow this parameter order, so a new dependency must
     * be added at the same position in all four places.
     */
    public SubscriptionsViewFactory2(SubscriptionsViewModule subscriptionsViewModule, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<Activity> activityProvider, Provider<SubscriptionsListAdapter> listAdapterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<Observable<UpNavigationEvent>> upNavigationRelayProvider, Provider<ToastHelper> toastHelperProvider, Provider<DialogHelper> dialogHelperProvider, Provider<ThemedColorHelper> themedColorHelperProvider, Provider<Boolean> darkModeFeatureEnabledProvider, Provider<SavedStateRegistry> savedStateRegistryProvider, Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        this.module = subscriptionsViewModule;
        this.dependenciesProvider = dependenciesProvider;
        this.activityProvider = activityProvider;
        this.listAdapterProvider = listAdapterProvider;
        this.toolbarHelperProvider = toolbarHelperProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.upNavigationRelayProvider = upNavigationRelayProvider;
        this.toastHelperProvider = toastHelperProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.themedColorHelperProvider = themedColorHelperProvider;
        this.darkModeFeatureEnabledProvider = darkModeFeatureEnabledProvider;
        this.savedStateRegistryProvider = savedStateRegistryProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    /**
     * Static entry point used in place of the constructor; it forwards its arguments unchanged and
     * in the same order.
     */
    public static SubscriptionsViewFactory2 create(SubscriptionsViewModule subscriptionsViewModule, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<Activity> activityProvider, Provider<SubscriptionsListAdapter> listAdapterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<Observable<UpNavigationEvent>> upNavigationRelayProvider, Provider<ToastHelper> toastHelperProvider, Provider<DialogHelper> dialogHelperProvider, Provider<ThemedColorHelper> themedColorHelperProvider, Provider<Boolean> darkModeFeatureEnabledProvider, Provider<SavedStateRegistry> savedStateRegistryProvider, Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        return new SubscriptionsViewFactory2(subscriptionsViewModule, dependenciesProvider, activityProvider, listAdapterProvider, toolbarHelperProvider, activityHelperProvider, upNavigationRelayProvider, toastHelperProvider, dialogHelperProvider, themedColorHelperProvider, darkModeFeatureEnabledProvider, savedStateRegistryProvider, exceptionHandlerProvider);
    }

    /**
     * The dark-mode flag is a primitive boolean here. The exception handler is a Kotlin Function2
     * taking a message and a Throwable and returning Unit. Both are forwarded to the module
     * positionally along with the rest.
     */
    public static SubscriptionsView provideSubscriptionsView(SubscriptionsViewModule subscriptionsViewModule, SubscriptionsContainerDependencies subscriptionsContainerDependencies, Activity activity, SubscriptionsListAdapter listAdapter, ToolbarHelper toolbarHelper, ActivityHelper activityHelper, Observable<UpNavigationEvent> observable, ToastHelper toastHelper, DialogHelper dialogHelper, ThemedColorHelper themedColorHelper, boolean darkModeFeatureEnabled, SavedStateRegistry savedStateRegistry, Function2<String, Throwable, Unit> function2) {
        return f_2.e(subscriptionsViewModule.provideSubscriptionsView(subscriptionsContainerDependencies, activity, listAdapter, toolbarHelper, activityHelper, observable, toastHelper, dialogHelper, themedColorHelper, darkModeFeatureEnabled, savedStateRegistry, function2));
    }

    @Override // javax.inject.Provider
    public SubscriptionsView get() {
        // Providers are read left to right in argument order. The Boolean from
        // darkModeFeatureEnabledProvider is unboxed with booleanValue(), so a null from that
        // provider throws NullPointerException here before the module is reached.
        return provideSubscriptionsView(this.module, this.dependenciesProvider.get(), this.activityProvider.get(), this.listAdapterProvider.get(), this.toolbarHelperProvider.get(), this.activityHelperProvider.get(), this.upNavigationRelayProvider.get(), this.toastHelperProvider.get(), this.dialogHelperProvider.get(), this.themedColorHelperProvider.get(), this.darkModeFeatureEnabledProvider.get().booleanValue(), this.savedStateRegistryProvider.get(), this.exceptionHandlerProvider.get());
    }
}
