package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState
import dagger.Subcomponent
import javax.inject.Singleton

/**
 * Lists all Fragment dependencies to be provided by Dagger at this app level for consumption by the
 * VOD module.
 */
@Subcomponent(modules = [ChromecastFragmentModule::class, ChromecastMviModule::class])
@Singleton
abstract class VodChromecastDependencies : AndroidMviCycleHostDependencies<ChromecastIntent, ChromecastViewState>() {

  /**
   * Implements a Builder Dagger pattern for creating instances of VodChromecastDependencies.
   */
  @Subcomponent.Builder
  interface Builder {
    /**
     * Call module() first. Dagger's generated build() throws IllegalStateException if the required
     * ChromecastFragmentModule was never set.
     */
    fun build(): VodChromecastDependencies
    /**
     * Required because ChromecastFragmentModule needs the fragment in its constructor, so Dagger
     * cannot create it itself.
     */
    fun module(module: ChromecastFragmentModule): Builder
  }

  /*
   * The @Subcomponent.Builder instance is configured by calling its nested module() method
   * before build() creates the sub-component.
   */
}
