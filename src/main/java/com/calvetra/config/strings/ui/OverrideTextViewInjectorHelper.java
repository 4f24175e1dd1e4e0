/*
 * Finds the OverrideTextViewInjector for a view's context by walking outward until some context
 * implements HasOverrideTextViewInjector; instantiating the class throws, so it is used only
 * statically.
 */
package com.calvetra.config.strings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.calvetra.config.strings.ui.dagger.HasOverrideTextViewInjector;
import com.calvetra.config.strings.ui.dagger.OverrideTextViewInjector;

/**
 * Provides helper methods for injecting the {@link OverrideTextViewInjector}.
 */
class OverrideTextViewInjectorHelper {
    public OverrideTextViewInjectorHelper() {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks run in order: the context itself, then an Activity's Application, then a wrapper's
     * base context. Activity is tested before ContextWrapper because an Activity is also a wrapper
     * and should jump to its Application. For example, a theme wrapper around an Activity unwraps
     * once, then reaches the Application; any other context throws.
     */
    public static OverrideTextViewInjector getOverrideTextViewInjector(Context context) {
        if (context instanceof HasOverrideTextViewInjector) {
            return ((HasOverrideTextViewInjector) context).getOverrideTextViewInjector();
        } else if (context instanceof Activity) {
            return getOverrideTextViewInjector(((Activity) context).getApplication());
        } else if (context instanceof ContextWrapper) {
            return getOverrideTextViewInjector(((ContextWrapper) context).getBaseContext());
        } else {
            throw new RuntimeException("Unable to find OverrideTextViewInjector. " +
                    "The Activity or Application must implement OverrideTextViewInjector.");
        }
    }
}
