/*
 * Provides a Set<Session2> built by TcAppModule.createTelxSessions from a ComscoreTelxSession and
 * an AnalyticsCallbackProvider. The module decides what the set contains; this factory only
 * resolves the two inputs and rejects a null set.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.mediaplayer.player.local.telx.AnalyticsCallbackProvider;
import com.evtetec.telx.Session2;
import com.evtetec.tournamentchallenge.application.telemetry.ComscoreTelxSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds the whole set as one value. It is returned exactly as the module built it, with no copying
 * or merging here.
 */
public final class TelxSetFactory implements Factory<Set<Session2>> {
  public final TcAppModule component;

  public final Provider<ComscoreTelxSession> sessionProvider;

  public final Provider<AnalyticsCallbackProvider> callbackProvider;

  public TelxSetFactory(TcAppModule component, Provider<ComscoreTelxSession> sessionProvider,
      Provider<AnalyticsCallbackProvider> callbackProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
    this.callbackProvider = callbackProvider;
  }

  public static TelxSetFactory create(TcAppModule component,
      Provider<ComscoreTelxSession> sessionProvider,
      Provider<AnalyticsCallbackProvider> callbackProvider) {
    return new TelxSetFactory(component, sessionProvider, callbackProvider);
  }

  public static Set<Session2> provideTelxSet(final TcAppModule instance,
      final ComscoreTelxSession session, final AnalyticsCallbackProvider provider) {
    // An empty set passes the null check; only a null return raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createTelxSessions(session, provider));
  }

  @Override
  public Set<Session2> get() {
    // The session is resolved before the callback provider, so if the session provider throws,
    // callbackProvider is never touched.
    return provideTelxSet(component, sessionProvider.get(), callbackProvider.get());
  }
}
