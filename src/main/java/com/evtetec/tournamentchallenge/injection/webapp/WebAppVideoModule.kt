package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.video.espn.injection.VideoEspnDependencies
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.injection.webapp.glue.VideoHandler

class WebAppVideoModule {

    /**
     * The video handler is built on the article viewer subcomponent's MVI cycle.
     */
    fun provideWebAppVideoHandler(
        subcomponent: ArticleViewerComponent
    ): VideoHandler {
        return VideoHandler(subcomponent.mviCycle())
    }

    /**
     * Wraps that handler for the video feature.
     */
    fun provideVideoInjection(
        videoHandler: VideoHandler
    ): VideoEspnDependencies {
        return VideoEspnDependencies(videoHandler)
    }

}
