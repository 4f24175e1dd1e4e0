/*
 * Offers a static helper that gets SharedPreferences from TcCommerceModule for the given
 * Application. It throws a NullPointerException when the module returns null.
 */
package com.evtetec.tournamentchallenge.injection;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TcCommerceModuleSharedPreferencesFactory implements Factory<SharedPreferences> {
    public static SharedPreferences provideSharedPreferences(TcCommerceModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
    }
}
