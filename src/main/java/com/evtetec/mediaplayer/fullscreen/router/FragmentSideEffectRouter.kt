/*
 * Routes side effects from the fullscreen view model to the view models of its child fragments,
 * which it finds by fragment tag through the tag-mapped provider. Each side effect becomes an
 * intent on the cast, local player or playlist view model. A lookup that yields null drops the
 * intent silently. Unknown tags and unexpected side effect types are reported to the courier as
 * problem events rather than thrown.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenSideEffect
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel
import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider
import com.evtetec.telx.event.DetailsProblemEvent

/**
 * The tag strings looked up here are the same ones FullscreenPlayerView passes when it adds the
 * fragments.
 */
class FragmentSideEffectRouter constructor(
    private val childViewModelProvider: TagMappedFragmentProvider<String>,
    private val courier: BaseCourier
) : MviSideEffectConsumer {

    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is FullscreenSideEffect.RequestPlayHead -> {
                // For the cast tag, the cast view model and then the local player view model are
                // both told to terminate; for the local tag, only the local player is. Example: a
                // cast-tagged request while only the local player fragment exists still terminates
                // the local player, because the cast lookup gives null and is skipped.
                when (sideEffect.tagName) {
                    "TAG_CAST_FRAGMENT" -> {
                        getCastViewModel()?.accept(ChromecastIntent.Terminate(sideEffect.playableMediaContent))
                        getLocalPlayerViewModel()?.accept(PlayerIntent.Terminate(sideEffect.playableMediaContent))
                    }
                    "TAG_LOCAL_PLAYER_FRAGMENT" -> {
                        getLocalPlayerViewModel()?.accept(PlayerIntent.Terminate(sideEffect.playableMediaContent))
                    }
                    else -> reportInvalidFragmentTag(sideEffect)
                }
            }
            FullscreenSideEffect.IdleSideEffect -> routeToActiveFragment()
            is FullscreenSideEffect.StartVideo -> {
                // The same content leads to different intents: the cast view model gets
                // Initialize, while the local player gets StartVideo.
                when (sideEffect.tagName) {
                    "TAG_CAST_FRAGMENT" ->
                        getCastViewModel()?.accept(ChromecastIntent.Initialize(sideEffect.playableMediaContent))
                    "TAG_LOCAL_PLAYER_FRAGMENT" ->
                        getLocalPlayerViewModel()?.accept(PlayerIntent.StartVideo(sideEffect.playableMediaContent))
                    else -> reportInvalidFragmentTag(sideEffect)
                }
            }
            else -> courier.submit(
                DetailsProblemEvent(
                    "${FragmentSideEffectRouter::class.java.simpleName} received an unexpected side effect: $sideEffect"
                )
            )
        }
    }

    /**
     * Shared by the RequestPlayHead and StartVideo branches, so an unknown tag is reported instead
     * of thrown.
     */
    private fun reportInvalidFragmentTag(sideEffect: MviSideEffect) {
        courier.submit(
            DetailsProblemEvent(
                "${FragmentSideEffectRouter::class.java.simpleName} received a " +
                        "side effect with an invalid fragment tag: $sideEffect"
            )
        )
    }

    // The playlist takes the intent when it is shown; otherwise the local player does.
    private fun routeToActiveFragment() {
        // The playlist is looked up once for the check and again for the call. If neither the
        // playlist nor the local player exists, nothing happens.
        if (getPlaylistViewModel() == null) {
            getLocalPlayerViewModel()?.accept(PlayerIntent.Stopped)
        } else {
            getPlaylistViewModel()?.accept(MediaPlaylistIntent.Retry)
        }
    }

    /**
     * A null result makes every caller skip its intent through the safe call.
     */
    private fun getPlaylistViewModel(): MediaPlaylistViewModel? {
        return childViewModelProvider.getViewModel(
            "TAG_PLAYLIST_FRAGMENT",
            MediaPlaylistViewModel::class.java
        )
    }

    private fun getLocalPlayerViewModel(): PlayerViewModel? {
        return childViewModelProvider.getViewModel(
            "TAG_LOCAL_PLAYER_FRAGMENT",
            PlayerViewModel::class.java
        )
    }

    private fun getCastViewModel(): ChromecastViewModel? {
        return childViewModelProvider.getViewModel(
            "TAG_CAST_FRAGMENT",
            ChromecastViewModel::class.java
        )
    }
}
