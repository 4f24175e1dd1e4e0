/*
 * Creates the ArticleViewerView through the view module's provideView. It feeds provideView twelve
 * inputs: the adapter, the toolbar, activity and themed-color helpers, a String and a Boolean, the
 * dark-mode configuration, two event streams, the courier, a SavedStateRegistry and an error
 * callback. Each input is held as a Provider and resolved only inside get(). The values then go to
 * the static provideArticleViewerView, which forwards them by position and rejects a null view.
 * The order in get(), in the static method and in provideView has to stay aligned, because the
 * list is long and several slots have similar shapes.
 */
package com.solrotix.articleviewer.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.app.ThemedColorHelper;
import com.evtetec.mvi.relay.RefreshEvent;
import com.evtetec.mvi.view.helper.activity.ToolbarHelper;
import com.solrotix.articleviewer.ToolbarAction;
import com.solrotix.articleviewer.darkmode.DarkModeConfiguration;
import com.solrotix.articleviewer.view.ArticleAdapter;
import com.solrotix.articleviewer.view.ArticleViewerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleViewerViewFactory implements Factory<ArticleViewerView> {
    public final ArticleViewerViewModule module;

    /**
     * Supplies the ArticleAdapter handed first to provideView.
     */
    public final Provider<ArticleAdapter> presenterProvider;

    /**
     * Supplies the ToolbarHelper, passed second.
     */
    public final Provider<ToolbarHelper> activityHelperProvider;

    /**
     * Supplies the ActivityHelper, passed third.
     */
    public final Provider<ActivityHelper> activityProvider;

    /**
     * Supplies the ThemedColorHelper, passed fourth.
     */
    public final Provider<ThemedColorHelper> appProvider;

    /**
     * Supplies the String that provideArticleViewerView receives as selectedArticleId.
     */
    public final Provider<String> stringProvider;

    /**
     * Supplies the Boolean passed as isInjected. It is unboxed on the way into
     * provideArticleViewerView, so a null from this provider throws NullPointerException inside
     * get().
     */
    public final Provider<Boolean> booleanProvider;

    /**
     * Supplies the DarkModeConfiguration passed after the boolean.
     */
    public final Provider<DarkModeConfiguration> darkModeProvider;

    /**
     * Supplies the RefreshEvent stream passed as dialogRefresh.
     */
    public final Provider<Observable<RefreshEvent>> relayProvider;

    /**
     * Supplies the ToolbarAction stream passed as shareClicks.
     */
    public final Provider<Observable<ToolbarAction>> intentProvider;

    public final Provider<BaseCourier> courierProvider;

    /**
     * Supplies the androidx SavedStateRegistry handed to the view.
     */
    public final Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider;

    /**
     * Supplies the callback taking a String and a Throwable, passed last to provideView as the
     * error handler.
     */
    public final Provider<Function2<String, Throwable, Unit>> errorHandlerProvider;

    public ArticleViewerViewFactory(ArticleViewerViewModule module,
                                            Provider<ArticleAdapter> presenterProvider,
                                            Provider<ToolbarHelper> activityHelperProvider,
                                            Provider<ActivityHelper> activityProvider,
                                            Provider<ThemedColorHelper> appProvider,
                                            Provider<String> stringProvider,
                                            Provider<Boolean> booleanProvider,
                                            Provider<DarkModeConfiguration> darkModeProvider,
                                            Provider<Observable<RefreshEvent>> relayProvider,
                                            Provider<Observable<ToolbarAction>> intentProvider,
                                            Provider<BaseCourier> courierProvider,
                                            Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
                                            Provider<Function2<String, Throwable, Unit>> errorHandlerProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.activityHelperProvider = activityHelperProvider;
        this.activityProvider = activityProvider;
        this.appProvider = appProvider;
        this.stringProvider = stringProvider;
        this.booleanProvider = booleanProvider;
        this.darkModeProvider = darkModeProvider;
        this.relayProvider = relayProvider;
        this.intentProvider = intentProvider;
        this.courierProvider = courierProvider;
        this.savedStateProvider = savedStateProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ArticleViewerViewFactory create(ArticleViewerViewModule module,
                                                          Provider<ArticleAdapter> presenterProvider,
                                                          Provider<ToolbarHelper> activityHelperProvider,
                                                          Provider<ActivityHelper> activityProvider,
                                                          Provider<ThemedColorHelper> appProvider,
                                                          Provider<String> stringProvider,
                                                          Provider<Boolean> booleanProvider,
                                                          Provider<DarkModeConfiguration> darkModeProvider,
                                                          Provider<Observable<RefreshEvent>> relayProvider,
                                                          Provider<Observable<ToolbarAction>> intentProvider,
                                                          Provider<BaseCourier> courierProvider,
                                                          Provider<androidx.savedstate.SavedStateRegistry> savedStateProvider,
                                                          Provider<Function2<String, Throwable, Unit>> errorHandlerProvider) {
        return new ArticleViewerViewFactory(module,
                presenterProvider,
                activityHelperProvider,
                activityProvider,
                appProvider,
                stringProvider,
                booleanProvider,
                darkModeProvider,
                relayProvider,
                intentProvider,
                courierProvider,
                savedStateProvider,
                errorHandlerProvider);
    }

    /**
     * Static path for callers that already hold every value. The parameter order mirrors
     * provideView, except that the module comes first.
     */
    public static ArticleViewerView provideArticleViewerView(ArticleViewerViewModule module,
                                                             ArticleAdapter presenter,
                                                             ToolbarHelper activityHelper,
                                                             ActivityHelper activity,
                                                             ThemedColorHelper app,
                                                             String selectedArticleId,
                                                             boolean isInjected,
                                                             DarkModeConfiguration darkModeConfiguration,
                                                             Observable<RefreshEvent> dialogRefresh,
                                                             Observable<ToolbarAction> shareClicks,
                                                             BaseCourier courier,
                                                             androidx.savedstate.SavedStateRegistry savedState,
                                                             Function2<String, Throwable, Unit> errorHandler) {
        // Arguments reach provideView in the order they arrive here. A null view throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideView(
                presenter,
                activityHelper,
                activity,
                app,
                selectedArticleId,
                isInjected,
                darkModeConfiguration,
                dialogRefresh,
                shareClicks,
                courier,
                savedState,
                errorHandler));
    }

    @Override
    public ArticleViewerView get() {
        // Resolves all twelve providers left to right on every call, so each view gets whatever
        // those providers return at that moment. The Boolean result is unboxed into the boolean
        // parameter at this call.
        return provideArticleViewerView(module,
                presenterProvider.get(),
                activityHelperProvider.get(),
                activityProvider.get(),
                appProvider.get(),
                stringProvider.get(),
                booleanProvider.get(),
                darkModeProvider.get(),
                relayProvider.get(),
                intentProvider.get(),
                courierProvider.get(),
                savedStateProvider.get(),
                errorHandlerProvider.get());
    }
}
