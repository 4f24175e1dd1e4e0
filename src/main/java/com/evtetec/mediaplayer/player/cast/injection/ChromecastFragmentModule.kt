/*
 * Wraps a ChromecastFragment in a Dagger module through FragmentHolder and declares
 * ChromecastSubcomponent as a child of any graph installing it.
 */
package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.dependencyinjection.FragmentHolder
import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import dagger.Module

@Module(subcomponents = [ChromecastSubcomponent::class])
class ChromecastFragmentModule(fragment: ChromecastFragment) : FragmentHolder<ChromecastFragment>(fragment)
