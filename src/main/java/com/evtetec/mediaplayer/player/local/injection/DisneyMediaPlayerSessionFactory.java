/*
 * Creates the SessionViewModel for a fragment by passing the fragment and a Set of Session2
 * objects to the session module's provideTelxSessionViewModel. Both are resolved on each get().
 * The set is forwarded as given, so an empty set still reaches the module. A null view model
 * throws NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import androidx.fragment.app.Fragment;

import com.evtetec.telx.Session2;
import com.evtetec.telx.SessionViewModel;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisneyMediaPlayerSessionFactory implements Factory<SessionViewModel> {
  public final DisneyMediaPlayerSessionModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<Set<Session2>> telxListenersProvider;

  public DisneyMediaPlayerSessionFactory(DisneyMediaPlayerSessionModule module,
      Provider<Fragment> fragmentProvider, Provider<Set<Session2>> telxListenersProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.telxListenersProvider = telxListenersProvider;
  }

  @Override
  public SessionViewModel get() {
    return proxyProvideInstance(
        module, fragmentProvider.get(), telxListenersProvider.get());
  }

  public static DisneyMediaPlayerSessionFactory create(
      DisneyMediaPlayerSessionModule module,
      Provider<Fragment> fragmentProvider,
      Provider<Set<Session2>> telxListenersProvider) {
    return new DisneyMediaPlayerSessionFactory(module, fragmentProvider, telxListenersProvider);
  }

  /**
   * The parameter named settings receives the Set of Session2 objects.
   */
  public static SessionViewModel proxyProvideInstance(
      DisneyMediaPlayerSessionModule instance,
      Fragment fragment, Set<Session2> settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelxSessionViewModel(fragment, settings));
  }
}
