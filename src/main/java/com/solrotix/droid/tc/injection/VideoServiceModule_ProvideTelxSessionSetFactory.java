/*
 * Wraps the BaseAdobeTelxSession, the type VideoServiceModule_ProvideTelxSessionImplFactory
 * produces, into a Set of TelxSession through VideoServiceModule.provideTelxSessionSet.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.telx.TelxSession;
import com.solrotix.droid.tc.BaseAdobeTelxSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideTelxSessionSetFactory implements Factory<Set<TelxSession>> {
  private final VideoServiceModule module;

  private final Provider<BaseAdobeTelxSession> telxSessionBaseAdobeProvider;

  public VideoServiceModule_ProvideTelxSessionSetFactory(VideoServiceModule module,
      Provider<BaseAdobeTelxSession> telxSessionBaseAdobeProvider) {
    this.module = module;
    this.telxSessionBaseAdobeProvider = telxSessionBaseAdobeProvider;
  }

  @Override
  public Set<TelxSession> get() {
    // Fetching the session here builds a new one each time, unless the bound provider caches.
    return provideTelxSessionSet(module, telxSessionBaseAdobeProvider.get());
  }

  public static VideoServiceModule_ProvideTelxSessionSetFactory create(VideoServiceModule module,
      Provider<BaseAdobeTelxSession> telxSessionBaseAdobeProvider) {
    return new VideoServiceModule_ProvideTelxSessionSetFactory(module, telxSessionBaseAdobeProvider);
  }

  public static Set<TelxSession> provideTelxSessionSet(VideoServiceModule module,
      BaseAdobeTelxSession telxSessionBaseAdobe) {
    // Only the Set reference is checked for null; an empty set or a set holding null elements
    // passes through.
    return Preconditions.checkNotNull(module.provideTelxSessionSet(telxSessionBaseAdobe), "Cannot return null from a non-@Nullable @Provides method");
  }
}
