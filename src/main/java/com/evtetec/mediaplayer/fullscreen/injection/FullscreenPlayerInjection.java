/*
 * Declares a final class that has no members of its own.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

public final class FullscreenPlayerInjection {
}
