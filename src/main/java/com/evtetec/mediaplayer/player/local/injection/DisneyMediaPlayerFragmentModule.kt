/*
 * Holds the player fragment as a FragmentHolder so the component builder can take it as a module.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.dependencyinjection.FragmentHolder
import com.evtetec.mediaplayer.player.local.PlayerFragment

class DisneyMediaPlayerFragmentModule(fragment: PlayerFragment) : FragmentHolder<PlayerFragment>(fragment)
