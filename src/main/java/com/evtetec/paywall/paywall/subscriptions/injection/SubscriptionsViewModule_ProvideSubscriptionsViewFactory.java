package com.evtetec.paywall.paywall.subscriptions.injection;

import android.app.Activity;

import androidx.savedstate.SavedStateRegistry;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.mvi.relay.RefreshEvent;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsAdapter;
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Supplies the subscriptions view from SubscriptionsViewModule.provideSubscriptionsView: the
 * container dependencies, the activity, its list adapter and helpers, the refresh relay, the
 * dark-mode flag, the saved-state registry and the view error handler.
 */
public final class SubscriptionsViewModule_ProvideSubscriptionsViewFactory implements Factory<SubscriptionsView> {
    private final SubscriptionsViewModule module;
    private final Provider<SubscriptionsContainerDependencies> dependenciesProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<SubscriptionsAdapter> listAdapterProvider;
    private final Provider<ActivityToolbarHelper> toolbarHelperProvider;
    private final Provider<ActivityHelper> activityHelperProvider;
    private final Provider<Observable<RefreshEvent>> upNavigationRelayProvider;
    private final Provider<AccountLinkToaster> toastHelperProvider;
    private final Provider<DialogHelper> dialogHelperProvider;
    private final Provider<ThemedColorHelper> themedColorHelperProvider;
    private final Provider<Boolean> darkModeFeatureEnabledProvider;
    private final Provider<SavedStateRegistry> savedStateRegistryProvider;
    private final Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider;

    public SubscriptionsViewModule_ProvideSubscriptionsViewFactory(SubscriptionsViewModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<Activity> activityProvider, Provider<SubscriptionsAdapter> listAdapterProvider, Provider<ActivityToolbarHelper> toolbarHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<Observable<RefreshEvent>> upNavigationRelayProvider, Provider<AccountLinkToaster> toastHelperProvider, Provider<DialogHelper> dialogHelperProvider, Provider<ThemedColorHelper> themedColorHelperProvider, Provider<Boolean> darkModeFeatureEnabledProvider, Provider<SavedStateRegistry> savedStateRegistryProvider, Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        this.module = module;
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

    @Override
    public SubscriptionsView get() {
        return provideSubscriptionsView(this.module, this.dependenciesProvider.get(), this.activityProvider.get(), this.listAdapterProvider.get(), this.toolbarHelperProvider.get(), this.activityHelperProvider.get(), this.upNavigationRelayProvider.get(), this.toastHelperProvider.get(), this.dialogHelperProvider.get(), this.themedColorHelperProvider.get(), this.darkModeFeatureEnabledProvider.get().booleanValue(), this.savedStateRegistryProvider.get(), this.exceptionHandlerProvider.get());
    }

    public static SubscriptionsViewModule_ProvideSubscriptionsViewFactory create(SubscriptionsViewModule module, Provider<SubscriptionsContainerDependencies> dependenciesProvider, Provider<Activity> activityProvider, Provider<SubscriptionsAdapter> listAdapterProvider, Provider<ActivityToolbarHelper> toolbarHelperProvider, Provider<ActivityHelper> activityHelperProvider, Provider<Observable<RefreshEvent>> upNavigationRelayProvider, Provider<AccountLinkToaster> toastHelperProvider, Provider<DialogHelper> dialogHelperProvider, Provider<ThemedColorHelper> themedColorHelperProvider, Provider<Boolean> darkModeFeatureEnabledProvider, Provider<SavedStateRegistry> savedStateRegistryProvider, Provider<Function2<String, Throwable, Unit>> exceptionHandlerProvider) {
        return new SubscriptionsViewModule_ProvideSubscriptionsViewFactory(module, dependenciesProvider, activityProvider, listAdapterProvider, toolbarHelperProvider, activityHelperProvider, upNavigationRelayProvider, toastHelperProvider, dialogHelperProvider, themedColorHelperProvider, darkModeFeatureEnabledProvider, savedStateRegistryProvider, exceptionHandlerProvider);
    }

    public static SubscriptionsView provideSubscriptionsView(SubscriptionsViewModule instance, SubscriptionsContainerDependencies dependencies, Activity activity, SubscriptionsAdapter listAdapter, ActivityToolbarHelper toolbarHelper, ActivityHelper activityHelper, Observable<RefreshEvent> upNavigationRelay, AccountLinkToaster toastHelper, DialogHelper dialogHelper, ThemedColorHelper themedColorHelper, boolean darkModeFeatureEnabled, SavedStateRegistry savedStateRegistry, Function2<String, Throwable, Unit> exceptionHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsView(dependencies, activity, listAdapter, toolbarHelper, activityHelper, upNavigationRelay, toastHelper, dialogHelper, themedColorHelper, darkModeFeatureEnabled, savedStateRegistry, exceptionHandler));
    }
}
