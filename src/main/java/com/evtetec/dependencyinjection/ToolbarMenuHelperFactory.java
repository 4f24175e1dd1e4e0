/*
 * Supplies a MenuHelper for a toolbar activity: get() resolves the MviToolbarActivity from its
 * provider and asks ActivityHelperModule2.createMenuHelper to build one, repeating both steps on
 * every call.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarActivity;
import com.evtetec.mvi.view.helper.activity.MenuHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarMenuHelperFactory implements Factory<MenuHelper> {
    public final ActivityHelperModule2 module;
    /**
     * The wildcard type argument accepts an MviToolbarActivity of any parameterization.
     */
    public final Provider<MviToolbarActivity<?>> activityProvider;

    public ToolbarMenuHelperFactory(ActivityHelperModule2 module,
            Provider<MviToolbarActivity<?>> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public MenuHelper get() {
        return provideMenuHelper(module, activityProvider.get());
    }

    public static ToolbarMenuHelperFactory create(ActivityHelperModule2 module,
            Provider<MviToolbarActivity<?>> activityProvider) {
        return new ToolbarMenuHelperFactory(module, activityProvider);
    }

    /**
     * Static form for callers holding the module and the activity; a null from createMenuHelper
     * makes checkNotNullFromProvides throw NullPointerException.
     */
    public static MenuHelper provideMenuHelper(ActivityHelperModule2 instance,
            MviToolbarActivity<?> activity) {
        return Preconditions.checkNotNullFromProvides(instance.createMenuHelper(activity));
    }
}
