package com.evtetec.mediaplayer.player

/**
 * A way to differentiate default or standard Views from non-default views.
 */
interface DefaultPlayerView : PlayerViewComponent
