/*
 * Dagger module instance holding a Courier and BreadCrumber, handed to the fullscreen player
 * subcomponent's builder.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.courier.Courier
import com.evtetec.mvi.viewmodel.BreadCrumber

import dagger.Module

@Module
class FullscreenPlayerContainerDependencies(val courier: Courier, val breadCrumber: BreadCrumber)
