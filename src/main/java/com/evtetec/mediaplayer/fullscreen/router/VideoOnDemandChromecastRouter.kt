package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect

import javax.inject.Inject

/**
 * Handles any side effects that could be emitted from [ChromecastViewModel].
 * No side effects are expected here, so it throws if one is received.
 */
class VideoOnDemandChromecastRouter @Inject constructor() : MviRouter {
    /**
     * Every side effect throws IllegalStateException here, unlike the other routers, which send a
     * warning event.
     */
    override fun route(sideEffect: MviSideEffect) {
        error("Unexpected side effect: $sideEffect.")
    }
}
