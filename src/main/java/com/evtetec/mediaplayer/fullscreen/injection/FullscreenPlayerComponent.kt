/*
 * Declares the fullscreen player component over its two view-state types and exposes the view
 * model that receives the routers' intents.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState

abstract class FullscreenPlayerComponent : MviModuleBase<FullscreenViewState, FullscreenPlayerViewState>() {

    /** The routers hand their intents to this view model. */
    abstract val viewModel: FullscreenPlayerViewModel

    /**
     * The builder takes the external dependencies through dependencies(), which returns the
     * builder so the call can chain straight into build().
     */
    interface Builder {
        fun dependencies(dependencies: FullscreenDependencies): Builder
        fun build(): FullscreenPlayerComponent
    }
}
