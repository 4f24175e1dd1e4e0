/*
 * Registers how the player fragment gets injected. The map binding keys the subcomponent factory
 * by the fragment class, so an Android injector lookup for that class creates a new subcomponent
 * scoped to the player and configured by the player module.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.PlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DisneyMediaPlayerInjectorModule_ProvideFragment.DisneyMediaPlayerFragmentSubcomponent.class)
public abstract class DisneyMediaPlayerInjectorModule_ProvideFragment {

  /**
   * The private constructor keeps the module from being instantiated; it only carries
   * declarations.
   */
  private DisneyMediaPlayerInjectorModule_ProvideFragment() {}

  /**
   * Binds the factory into the injector map under the fragment's class key; a second binding for
   * the same key would conflict.
   */
  @Binds
  @ClassKey(PlayerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DisneyMediaPlayerFragmentSubcomponent.Factory builder);

  /**
   * Objects bound in this scope live as long as one subcomponent, which covers a single fragment
   * injection.
   */
  @DisneyMediaPlayerScope
  @Subcomponent(modules = DisneyMediaPlayerModule.class)
  public interface DisneyMediaPlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    /**
     * Builds the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}
