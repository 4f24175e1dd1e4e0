/*
 * Builds a ComscoreTelxSession from StringResources through TcAppModule.createComscoreTelxSession.
 * get() pulls the StringResources from its provider and passes them to the static method, which
 * can also be called directly with a StringResources instance.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.helper.app.StringResources;
import com.evtetec.tournamentchallenge.application.telemetry.ComscoreTelxSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComscoreTelxSessionFactory implements Factory<ComscoreTelxSession> {
    public final TcAppModule module;
    /**
     * Supplies the StringResources argument; it is read on every get(), not at construction.
     */
    public final Provider<StringResources> helperProvider;

    public ComscoreTelxSessionFactory(TcAppModule module, Provider<StringResources> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static ComscoreTelxSessionFactory create(TcAppModule module,
            Provider<StringResources> helperProvider) {
        return new ComscoreTelxSessionFactory(module, helperProvider);
    }

    public static ComscoreTelxSession provideComscoreTelxSession(TcAppModule module,
            StringResources stringResources) {
        // If the module returns a null session, it becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.createComscoreTelxSession(stringResources));
    }

    @Override // javax.inject.Provider
    public ComscoreTelxSession get() {
        return provideComscoreTelxSession(module, helperProvider.get());
    }
}
