package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * A Dagger sub-component factory for this module, creating the component for the
 * [ChromecastFragment]. This is the entry point into Dagger from the view.
 */
@VodChromecastScope
@Subcomponent(modules = [VodChromecastSubcomponentModule::class])
interface VodChromecastInjectorSubcomponent : AndroidInjector<ChromecastFragment> {
  /**
   * Dagger generates the implementation. Its create(fragment) puts the fragment instance into this
   * graph for VodChromecastSubcomponentModule to use.
   */
  @Subcomponent.Factory
  abstract class Factory : AndroidInjector.Factory<ChromecastFragment>
}
