/*
 * Supplies the extras Bundle of an Intent for injection: get() resolves the Intent from its
 * provider and asks the ActivityIntentHelper for its extras.
 */
package com.evtetec.dependencyinjection;

import android.content.Intent;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntentBundleFactory implements Factory<Bundle> {
    public final ActivityIntentHelper module;
    public final Provider<Intent> intentProvider;

    public IntentBundleFactory(ActivityIntentHelper module,
            Provider<Intent> intentProvider) {
        this.module = module;
        this.intentProvider = intentProvider;
    }

    @Override
    public Bundle get() {
        return provideBundle(module, intentProvider.get());
    }

    public static IntentBundleFactory create(ActivityIntentHelper module,
            Provider<Intent> intentProvider) {
        return new IntentBundleFactory(module, intentProvider);
    }

    /**
     * No null Bundle can come out of here: if getExtras returns null, checkNotNullFromProvides
     * throws NullPointerException, so injection fails at lookup time.
     */
    public static Bundle provideBundle(ActivityIntentHelper instance, Intent intent) {
        return Preconditions.checkNotNullFromProvides(instance.getExtras(intent));
    }
}
