/*
 * Passes video data from the web app to the main activity's MVI cycle by wrapping each
 * VideoDataEspn in a StartVideo intent, and holds only the binder with no per-call state.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.cuento.webapp.video.espn.VideoHandler as WebAppVideoHandler
import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.mvi.MviViewBinder
import com.evtetec.tournamentchallenge.view.TournamentViewAction
import com.evtetec.tournamentchallenge.viewmodel.MainActivityViewState

class VideoHandler(
    parentMviCycle: MviViewBinder<in TournamentViewAction, MainActivityViewState>
) : WebAppVideoHandler {

    private val mviCycle = parentMviCycle as MviViewBinder<TournamentViewAction, MainActivityViewState>

    override fun handleVideoData(videoData: VideoDataEspn) {
        mviCycle.dispatchIntent(TournamentViewAction.StartVideo(videoData))
    }
}
