/*
 * Creates a VideoHandler bound to the article viewer component's view cycle and wraps it in
 * WebAppVideoEspnDependencies. provideVideoInjection takes that handler as input, so the handler
 * is built first.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.video.espn.injection.WebAppVideoEspnDependencies
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.injection.webapp.glue.VideoHandler

class WebAppVideoModule {

    fun provideWebAppVideoHandler(
        subcomponent: ArticleViewerComponent
    ): VideoHandler {
        return VideoHandler(subcomponent.viewCycle)
    }

    fun provideVideoInjection(
        videoHandler: VideoHandler
    ): WebAppVideoEspnDependencies {
        return WebAppVideoEspnDependencies(videoHandler)
    }

}
