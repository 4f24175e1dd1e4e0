/*
 * Declares the Dagger subcomponent that injects a ChromecastFragment, created through its nested
 * AndroidInjector factory.
 */
package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ChromecastFragmentInjector : AndroidInjector<ChromecastFragment> {
    @Subcomponent.Factory
    abstract class Builder : AndroidInjector.Factory<ChromecastFragment>
}
