package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Binds the injector factory for [ChromecastFragment] into the Dagger Android injector map
 * (via the [AndroidInjector] interface from Dagger Android).
 */
@Module(subcomponents = [VodChromecastInjectorSubcomponent::class])
interface VodChromecastInjector {
  /**
   * Keying by ChromecastFragment lets Dagger Android find this factory when the fragment is
   * injected. Without this entry, injection fails because no factory is bound.
   */
  @Binds
  @IntoMap
  @ClassKey(ChromecastFragment::class)
  fun bindFragmentInjectorFactory(builder: VodChromecastInjectorSubcomponent.Factory): AndroidInjector.Factory<*>
}
