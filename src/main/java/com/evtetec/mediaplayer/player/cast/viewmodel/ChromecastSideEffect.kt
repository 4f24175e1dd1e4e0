/*
 * Declares the cast side effects, of which only the payload-free PlayHeadResponse exists.
 */
package com.evtetec.mediaplayer.player.cast.viewmodel

import com.evtetec.mvi.MviSideEffect

sealed class ChromecastSideEffect : MviSideEffect {
    object PlayHeadResponse : ChromecastSideEffect()
}
