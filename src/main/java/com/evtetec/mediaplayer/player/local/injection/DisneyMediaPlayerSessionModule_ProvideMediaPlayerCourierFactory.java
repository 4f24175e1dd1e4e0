/*
 * Produces a Courier for the media player from a parent Courier and a TelxSessionViewModel through
 * the session module's provideMediaPlayerCourier. The parent and the result share the Courier
 * type, and the module decides how the new one relates to the parent. Construction only stores the
 * providers.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.courier.Courier;
import com.evtetec.telx.TelxSessionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisneyMediaPlayerSessionModule_ProvideMediaPlayerCourierFactory implements Factory<Courier> {
  private final DisneyMediaPlayerSessionModule module;

  private final Provider<Courier> parentProvider;

  private final Provider<TelxSessionViewModel> telxSessionViewModelProvider;

  public DisneyMediaPlayerSessionModule_ProvideMediaPlayerCourierFactory(
      DisneyMediaPlayerSessionModule module, Provider<Courier> parentProvider,
      Provider<TelxSessionViewModel> telxSessionViewModelProvider) {
    this.module = module;
    this.parentProvider = parentProvider;
    this.telxSessionViewModelProvider = telxSessionViewModelProvider;
  }

  @Override
  public Courier get() {
    // The parent courier is fetched before the view model, and both lookups are repeated on every
    // get.
    return provideMediaPlayerCourier(module, parentProvider.get(), telxSessionViewModelProvider.get());
  }

  public static DisneyMediaPlayerSessionModule_ProvideMediaPlayerCourierFactory create(
      DisneyMediaPlayerSessionModule module, Provider<Courier> parentProvider,
      Provider<TelxSessionViewModel> telxSessionViewModelProvider) {
    return new DisneyMediaPlayerSessionModule_ProvideMediaPlayerCourierFactory(module, parentProvider, telxSessionViewModelProvider);
  }

  public static Courier provideMediaPlayerCourier(DisneyMediaPlayerSessionModule instance,
      Courier parent, TelxSessionViewModel telxSessionViewModel) {
    // Throws NullPointerException when the module returns null instead of passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayerCourier(parent, telxSessionViewModel));
  }
}
