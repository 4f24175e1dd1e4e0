/*
 * Declares a Dagger module that applies the generic MviToolbarActivityModule contract to
 * FullscreenPlayerActivity.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.dependencyinjection.MviToolbarActivityModule
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity

import dagger.Module

@Module
interface FullscreenPlayerActivityModule : MviToolbarActivityModule<FullscreenPlayerActivity>
