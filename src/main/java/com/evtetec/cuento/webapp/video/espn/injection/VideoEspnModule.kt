/*
 * Dagger module that wires the ESPN video feature. The VideoHandler from
 * WebAppVideoEspnDependencies goes into VideoEspnBrain. That brain is provided as the engine's
 * WebAppBrain and is also given to VideoEspnCommandHandler. The handler receives the core
 * component's webAppEngine as its payload parser.
 */
package com.evtetec.cuento.webapp.video.espn.injection

import com.evtetec.cuento.webapp.video.espn.VideoEspnBrain
import com.evtetec.cuento.webapp.video.espn.VideoEspnCommandHandler
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase
import dagger.Module
import dagger.Provides

@Module
internal class VideoEspnModule {

    @Provides
    fun provideEngineBrain(videoEspnBrain: VideoEspnBrain): WebAppBrain {
        return videoEspnBrain
    }

    @Provides
    fun provideVideoEspnBrain(dependencies: WebAppVideoEspnDependencies): VideoEspnBrain {
        return VideoEspnBrain(dependencies.videoHandler)
    }

    @Provides
    fun provideCallback(
        videoEspnBrain: VideoEspnBrain,
        webAppSubcomponent: WebAppCoreComponentBase
    ): WebAppCallback {
        return VideoEspnCommandHandler(videoEspnBrain, webAppSubcomponent.webAppEngine)
    }

    /**
     * The advertised "openVideoEspn" key is the same string as the only command
     * VideoEspnCommandHandler acts on, so the two must change together.
     */
    @Provides
    fun provideSupports(): SupportsProvider = ConstantSupportsProvider(
        mapOf(
            "openVideoEspn" to 1
        )
    )
}
