/*
 * Builds a ChromecastSubcomponent for one fragment by wrapping it in a new
 * ChromecastFragmentModule and passing that to the given builder.
 */
package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.mediaplayer.player.cast.ChromecastFragment

class ChromecastSubcomponentProvider {

    fun createSubcomponent(
        builder: ChromecastSubcomponent.ComponentBuilder,
        fragment: ChromecastFragment
    ): ChromecastSubcomponent {
        return builder.fragmentModule(ChromecastFragmentModule(fragment)).build()
    }
}
