/*
 * Dagger factory that gathers seven helpers (drawable, activity, string resource, menu, toolbar,
 * share and dialog) and passes them to the view module's createViewHelpers. That method returns
 * the view-helpers object. get() fetches each dependency from its own provider at call time and
 * forwards them by position. The static createViewHelpers lets code that already holds the helpers
 * skip the providers. A null from the module raises NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.helper.activity.ActivityHelper;
import com.evtetec.helper.activity.DialogHelper;
import com.evtetec.helper.activity.ShareLauncher;
import com.evtetec.helper.app.DrawableHelper;
import com.evtetec.helper.app.StringResources;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;
import com.evtetec.mvi.view.helper.activity.MenuHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerViewHelpersFactory implements Factory<DisneyMediaPlayerViewHelpers> {
    public final DisneyMediaPlayerViewModule module;
    /**
     * Go by the type, not the name: this field supplies the DrawableHelper. The next six fields
     * supply ActivityHelper, StringResources, MenuHelper, ActivityToolbarHelper, ShareLauncher and
     * DialogHelper, in that order.
     */
    public final Provider<DrawableHelper> contextProvider;
    public final Provider<ActivityHelper> activityProvider;
    public final Provider<StringResources> appProvider;
    public final Provider<MenuHelper> menuHelperProvider;
    public final Provider<ActivityToolbarHelper> mviActivityProvider;
    public final Provider<ShareLauncher> helperActivityProvider;
    public final Provider<DialogHelper> activityHelperProvider;

    public DisneyMediaPlayerViewHelpersFactory(DisneyMediaPlayerViewModule viewModule, Provider<DrawableHelper> provider, Provider<ActivityHelper> provider2, Provider<StringResources> provider3, Provider<MenuHelper> provider4, Provider<ActivityToolbarHelper> provider5, Provider<ShareLauncher> provider6, Provider<DialogHelper> provider7) {
        this.module = viewModule;
        this.contextProvider = provider;
        this.activityProvider = provider2;
        this.appProvider = provider3;
        this.menuHelperProvider = provider4;
        this.mviActivityProvider = provider5;
        this.helperActivityProvider = provider6;
        this.activityHelperProvider = provider7;
    }

    public static DisneyMediaPlayerViewHelpersFactory create(DisneyMediaPlayerViewModule module2, Provider<DrawableHelper> provider, Provider<ActivityHelper> provider2, Provider<StringResources> provider3, Provider<MenuHelper> provider4, Provider<ActivityToolbarHelper> provider5, Provider<ShareLauncher> provider6, Provider<DialogHelper> provider7) {
        // Builds a new factory on each call; separate factories share only the providers passed
        // in.
        DisneyMediaPlayerViewHelpersFactory viewModelFactory = new DisneyMediaPlayerViewHelpersFactory(module2, provider, provider2, provider3, provider4, provider5, provider6, provider7);
        return viewModelFactory;
    }

    /**
     * Parameter names do not follow their types, but the values are forwarded in declared order.
     * All seven parameter types differ, so the compiler rejects any reordering of the arguments
     * here or in get().
     */
    public static DisneyMediaPlayerViewHelpers createViewHelpers(DisneyMediaPlayerViewModule instance, DrawableHelper drawableResources, ActivityHelper chromecastProvider, StringResources helperActivity, MenuHelper activityToolbarHelper, ActivityToolbarHelper activityHelper, ShareLauncher shareLauncher, DialogHelper dialogHelper) {
        return Preconditions.checkNotNullFromProvides(instance.createViewHelpers(drawableResources, chromecastProvider, helperActivity, activityToolbarHelper, activityHelper, shareLauncher, dialogHelper));
    }

    @Override
    public DisneyMediaPlayerViewHelpers get() {
        // Providers are read left to right in the order of createViewHelpers' parameters. If one
        // throws, the later providers are not queried and the module is never called.
        return createViewHelpers(this.module, this.contextProvider.get(), this.activityProvider.get(), this.appProvider.get(), this.menuHelperProvider.get(), this.mviActivityProvider.get(), this.helperActivityProvider.get(), this.activityHelperProvider.get());
    }
}
