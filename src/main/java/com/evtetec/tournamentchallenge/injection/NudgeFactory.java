/*
 * Produces a ToastCreator for an Activity through MainActivityMviModule.createPaywallNudge. The
 * Activity provider is resolved on each get, and the call throws if the module yields null.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Activity;

import com.evtetec.paywall.paywall.nudge.ToastCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NudgeFactory implements Factory<ToastCreator> {
    public final MainActivityMviModule module;
    /**
     * The ToastCreator is built against whichever Activity this provider returns when get runs,
     * not when the factory is created.
     */
    public final Provider<Activity> activity;

    public NudgeFactory(MainActivityMviModule module, Provider<Activity> activity) {
        this.module = module;
        this.activity = activity;
    }

    @Override
    public ToastCreator get() {
        return provideNudge(module, activity.get());
    }

    public static NudgeFactory create(MainActivityMviModule module, Provider<Activity> activity) {
        return new NudgeFactory(module, activity);
    }

    public static ToastCreator provideNudge(MainActivityMviModule instance, Activity activity) {
        return Preconditions.checkNotNullFromProvides(instance.createPaywallNudge(activity));
    }
}
