/*
 * Supplies a FileHelper built by FileHelperModule from the Application. get() resolves the
 * Application from applicationProvider and passes it to the static provideFileHelper. That method
 * calls the module and throws a NullPointerException via Dagger's Preconditions if the module
 * returns null. No helper is cached between calls.
 */
package com.evtetec.dependencyinjection;

import android.app.Application;

import com.evtetec.helper.app.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileHelperModule_ProvideFileHelperFactory implements Factory<FileHelper> {
    private final FileHelperModule module;

    /**
     * Resolved once per get().
     */
    private final Provider<Application> applicationProvider;

    public FileHelperModule_ProvideFileHelperFactory(FileHelperModule module,
                                                     Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FileHelper get() {
        return provideFileHelper(module, applicationProvider.get());
    }

    public static FileHelperModule_ProvideFileHelperFactory create(FileHelperModule module,
                                                                   Provider<Application> applicationProvider) {
        return new FileHelperModule_ProvideFileHelperFactory(module, applicationProvider);
    }

    /**
     * Callable directly when the module and Application are already in hand.
     */
    public static FileHelper provideFileHelper(FileHelperModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileHelper(application));
    }
}
