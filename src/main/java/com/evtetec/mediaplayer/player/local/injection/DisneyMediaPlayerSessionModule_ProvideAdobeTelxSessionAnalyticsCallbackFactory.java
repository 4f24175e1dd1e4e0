/*
 * Wraps a TelxSessionViewModel into a SessionAnalyticsCallback through the
 * provideAdobeTelxSessionAnalyticsCallback method of DisneyMediaPlayerSessionModule. Like
 * ProvideMediaPlayerCourierFactory, it is backed by that session module rather than
 * DisneyMediaPlayerMviModule. Nothing is resolved until get.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.telx.TelxSessionViewModel;
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerSessionModule_ProvideAdobeTelxSessionAnalyticsCallbackFactory implements Factory<SessionAnalyticsCallback> {
  private final DisneyMediaPlayerSessionModule module;

  private final Provider<TelxSessionViewModel> telxSessionViewModelProvider;

  public DisneyMediaPlayerSessionModule_ProvideAdobeTelxSessionAnalyticsCallbackFactory(
      DisneyMediaPlayerSessionModule module,
      Provider<TelxSessionViewModel> telxSessionViewModelProvider) {
    this.module = module;
    this.telxSessionViewModelProvider = telxSessionViewModelProvider;
  }

  @Override
  public SessionAnalyticsCallback get() {
    // Fetches the view model, then hands it to the module. A failure in the view model provider
    // ends get before any callback is built.
    return provideAdobeTelxSessionAnalyticsCallback(module, telxSessionViewModelProvider.get());
  }

  public static DisneyMediaPlayerSessionModule_ProvideAdobeTelxSessionAnalyticsCallbackFactory create(
      DisneyMediaPlayerSessionModule module,
      Provider<TelxSessionViewModel> telxSessionViewModelProvider) {
    return new DisneyMediaPlayerSessionModule_ProvideAdobeTelxSessionAnalyticsCallbackFactory(module, telxSessionViewModelProvider);
  }

  public static SessionAnalyticsCallback provideAdobeTelxSessionAnalyticsCallback(
      DisneyMediaPlayerSessionModule instance, TelxSessionViewModel telxSessionViewModel) {
    // Turns a null callback from the module into a NullPointerException, so analytics consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdobeTelxSessionAnalyticsCallback(telxSessionViewModel));
  }
}
