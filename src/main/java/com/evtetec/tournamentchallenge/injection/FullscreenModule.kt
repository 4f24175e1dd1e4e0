/*
 * Builds the fullscreen player in two steps: the courier and breadcrumber are packed into
 * FullscreenDependencies, and that value is then handed to the component builder, which receives
 * it before build() is called.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenDependencies
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent
import com.evtetec.mvi.viewmodel.Breadcrumber

class FullscreenModule {

    fun createFullscreenDependencies(courier: BaseCourier, breadCrumber: Breadcrumber): FullscreenDependencies {
        return FullscreenDependencies(courier, breadCrumber)
    }

    fun createFullscreenPlayer(builder: FullscreenPlayerComponent.Builder, dependencies: FullscreenDependencies): FullscreenPlayerComponent {
        return builder.dependencies(dependencies).build()
    }
}
