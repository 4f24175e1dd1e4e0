/*
 * An MviFragment typed to ChromecastSubcomponent, adding no members.
 */
package com.evtetec.mediaplayer.player.cast

import com.evtetec.mediaplayer.player.cast.injection.ChromecastSubcomponent
import com.evtetec.mvi.MviFragment

class ChromecastFragment : MviFragment<ChromecastSubcomponent>()
