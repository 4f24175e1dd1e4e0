/*
 * Bundles the courier and breadcrumber that the fullscreen player component takes from outside.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.viewmodel.Breadcrumber

class FullscreenDependencies constructor(
    val courier: BaseCourier,
    val breadCrumber: Breadcrumber
)
