package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.ShareImageStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ShareImageStorage returned by ApplicationDetailsModule.provideAppDetailsHelper.
 * Each get() calls the module again, since nothing is cached.
 */
public final class ShareImageStorageFactory implements Factory<ShareImageStorage> {
    public final ApplicationDetailsModule module;

    public final Provider<Application> application;

    public ShareImageStorageFactory(ApplicationDetailsModule module,
                                   Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    @Override
    public ShareImageStorage get() {
        // The Application provider is resolved on every call, before the module method runs.
        return provideAppDetailsHelper(module, application.get());
    }

    public static ShareImageStorageFactory create(ApplicationDetailsModule module,
                                                 Provider<Application> application) {
        return new ShareImageStorageFactory(module, application);
    }

    public static ShareImageStorage provideAppDetailsHelper(ApplicationDetailsModule instance,
                                                     Application application) {
        // Static so the module method can be invoked without a factory instance.
        return Preconditions.checkNotNullFromProvides(instance.provideAppDetailsHelper(application));
    }
}
