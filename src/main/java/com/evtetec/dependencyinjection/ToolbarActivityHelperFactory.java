/*
 * Supplies an ActivityToolbarHelper for a toolbar activity: get() resolves the MviToolbarActivity
 * from its provider and asks ActivityHelperModule2.createToolbarHelper to build the helper for it,
 * on every call.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarActivity;
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarActivityHelperFactory implements Factory<ActivityToolbarHelper> {
    public final ActivityHelperModule2 module;
    /**
     * The wildcard lets one provider serve an MviToolbarActivity of any type argument.
     */
    public final Provider<MviToolbarActivity<?>> activityProvider;

    public ToolbarActivityHelperFactory(ActivityHelperModule2 module,
            Provider<MviToolbarActivity<?>> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ActivityToolbarHelper get() {
        return provideActivityHelper(module, activityProvider.get());
    }

    public static ToolbarActivityHelperFactory create(ActivityHelperModule2 module,
            Provider<MviToolbarActivity<?>> activityProvider) {
        return new ToolbarActivityHelperFactory(module, activityProvider);
    }

    /**
     * A null from createToolbarHelper is rejected with a NullPointerException by
     * checkNotNullFromProvides.
     */
    public static ActivityToolbarHelper provideActivityHelper(ActivityHelperModule2 instance,
            MviToolbarActivity<?> activity) {
        return Preconditions.checkNotNullFromProvides(instance.createToolbarHelper(activity));
    }
}
