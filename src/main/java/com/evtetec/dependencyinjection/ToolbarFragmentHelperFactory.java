/*
 * Supplies a ToolbarHelper built from two inputs, a toolbar fragment and an AppCompatActivity.
 * get() resolves the fragment first and the activity second, then hands both with the
 * ToolbarModule to provideToolbarHelper.
 */
package com.evtetec.dependencyinjection;

import com.evtetec.mvi.MviToolbarFragment;
import com.evtetec.mvi.view.helper.activity.ToolbarHelper;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolbarFragmentHelperFactory implements Factory<ToolbarHelper> {
    public final ToolbarModule module;
    public final Provider<MviToolbarFragment<?>> fragmentProvider;
    public final Provider<AppCompatActivity> activityProvider;

    public ToolbarFragmentHelperFactory(ToolbarModule module,
            Provider<MviToolbarFragment<?>> fragmentProvider,
            Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Both providers are resolved on every call, so the helper is built from whatever fragment and
     * activity they currently return; nothing is cached.
     */
    @Override
    public ToolbarHelper get() {
        return provideToolbarHelper(module, fragmentProvider.get(), activityProvider.get());
    }

    public static ToolbarFragmentHelperFactory create(ToolbarModule module,
            Provider<MviToolbarFragment<?>> fragmentProvider,
            Provider<AppCompatActivity> activityProvider) {
        return new ToolbarFragmentHelperFactory(module, fragmentProvider, activityProvider);
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw NullPointerException.
     */
    public static ToolbarHelper provideToolbarHelper(ToolbarModule instance,
            MviToolbarFragment<?> fragment, AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideToolbarHelper(fragment, activity));
    }
}
