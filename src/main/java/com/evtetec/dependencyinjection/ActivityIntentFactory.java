/*
 * Supplies an Intent for injection by asking an ActivityIntentHelper for the intent of the
 * Activity that its provider yields; each get() repeats that lookup.
 */
package com.evtetec.dependencyinjection;

import android.app.Activity;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityIntentFactory implements Factory<Intent> {
    public final ActivityIntentHelper module;
    public final Provider<Activity> activityProvider;

    public ActivityIntentFactory(ActivityIntentHelper module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Intent get() {
        return provideIntent(module, activityProvider.get());
    }

    public static ActivityIntentFactory create(ActivityIntentHelper module,
            Provider<Activity> activityProvider) {
        return new ActivityIntentFactory(module, activityProvider);
    }

    /**
     * Returns instance.getIntent(activity) unchanged unless it is null, in which case
     * checkNotNullFromProvides throws NullPointerException rather than letting null reach an
     * injection site.
     */
    public static Intent provideIntent(ActivityIntentHelper instance, Activity activity) {
        return Preconditions.checkNotNullFromProvides(instance.getIntent(activity));
    }
}
