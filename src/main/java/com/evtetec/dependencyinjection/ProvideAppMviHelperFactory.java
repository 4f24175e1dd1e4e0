/*
 * Supplies StringResources by taking the Application from its provider and handing it to
 * ApplicationHelperModule.provideStringHelper, once per get() call. The static provideStringHelper
 * does the module call and throws NullPointerException if the module returns null.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.StringResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAppMviHelperFactory implements Factory<StringResources> {
    public final ApplicationHelperModule module;

    public final Provider<Application> application;

    public ProvideAppMviHelperFactory(ApplicationHelperModule module,
                                      Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public StringResources get() {
        // No caching happens in this class, so each get() repeats both the provider lookup and the
        // module call.
        return provideStringHelper(module, application.get());
    }

    public static ProvideAppMviHelperFactory create(ApplicationHelperModule module,
                                                    Provider<Application> application) {
        return new ProvideAppMviHelperFactory(module, application);
    }

    public static StringResources provideStringHelper(ApplicationHelperModule instance,
                                                      Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideStringHelper(application));
    }
}
