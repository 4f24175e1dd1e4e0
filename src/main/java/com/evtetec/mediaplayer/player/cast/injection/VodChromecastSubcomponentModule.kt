package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides the VodChromecastDependencies. Use this module to allow the
 * sub-component to created from the module and available via injection from the ChromecastFragment.
 */
@Module(subcomponents = [VodChromecastDependencies::class])
class VodChromecastSubcomponentModule {

  /**
   * With this scope, every request within one injector subcomponent gets the same dependencies
   * instance.
   */
  @VodChromecastScope
  @Provides
  fun subcomponent(builder: VodChromecastDependencies.Builder,
      fragment: ChromecastFragment): VodChromecastDependencies {
    // The fragment is wrapped in a module because ChromecastFragmentModule cannot be built without
    // it.
    return builder.module(ChromecastFragmentModule(fragment)).build()
  }

  /*
   * This function creates the instance of the Dependencies object and is annotated with
   * @Provides and @VodChromecastScope.
   */
}
