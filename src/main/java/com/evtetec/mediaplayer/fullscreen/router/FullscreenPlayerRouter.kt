/*
 * Sends side effects from the fullscreen activity down to its child fragments' view models. Each
 * view model is looked up by a fixed fragment tag on every call. The tag inside a side effect
 * decides which player receives it: the cast player or the local player. Lookups may return null.
 * With the safe calls, a missing fragment means the intent is silently dropped, while a tag the
 * code does not recognize sends a warning through the courier. When the next video is requested,
 * the playlist takes priority over the local player.
 */
package com.evtetec.mediaplayer.fullscreen.router

import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerSideEffect
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewModel
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.viewmodel.TagFragmentViewModelProvider
import com.evtetec.telx.event.WarningEvent

class FullscreenPlayerRouter(
    childViewModelProvider: TagFragmentViewModelProvider<in String>,
    private val courier: Courier
) :
    MviRouter {
    /**
     * Type erasure means this cast is never checked at runtime, so it cannot throw here. It only
     * drops the in-projection so that get can be called with String tags.
     */
    @Suppress("UNCHECKED_CAST")
    private val childViewModelProvider = childViewModelProvider as TagFragmentViewModelProvider<String>

    override fun route(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is FullscreenPlayerSideEffect.RequestPlayHead -> {
                // Tags are compared as exact strings. For example, "TAG_CAST_FRAGMENT" goes to the
                // cast view model, while any other unknown string such as "TAG_PLAYLIST_FRAGMENT"
                // falls through to the invalid-tag warning.
                when(sideEffect.tagName){
                    "TAG_CAST_FRAGMENT" -> {
                        // A play-head request is answered by terminating the current player with
                        // the given content, which is passed on unchanged.
                        chromecastViewModel()?.process(ChromecastIntent.Terminate(sideEffect.playableMediaContent))
                    }
                    "TAG_LOCAL_PLAYER_FRAGMENT" -> {
                        videoOnDemandViewModel()?.process(DisneyMediaPlayerIntent.Terminate(sideEffect.playableMediaContent))
                    }
                    else -> {
                        sendWarningInvalidTag(sideEffect)
                    }
                }
            }
            // Matched by equality, so this is a single object with no tag. The target is picked by
            // which fragments exist, not by a tag.
            FullscreenPlayerSideEffect.RequestNextVideo -> {
                shouldPlayVideoOrClose()
            }
            is FullscreenPlayerSideEffect.StartVideo -> {
                when(sideEffect.tagName){
                    "TAG_CAST_FRAGMENT" -> {
                        chromecastViewModel()?.process(ChromecastIntent.Initialize(sideEffect.playableMediaContent))
                    }
                    "TAG_LOCAL_PLAYER_FRAGMENT" -> {
                        videoOnDemandViewModel()?.process(DisneyMediaPlayerIntent.StartVideo(sideEffect.playableMediaContent))
                    }
                    else -> {
                        sendWarningInvalidTag(sideEffect)
                    }
                }
            }
            else -> courier.send(
                WarningEvent(
                    "${FullscreenPlayerRouter::class.java.simpleName} received an unexpected " +
                        "side effect: $sideEffect"
                )
            )
        }
    }

    /**
     * If no playlist fragment is found, the local player gets NoVideo. Otherwise the playlist gets
     * PlaybackComplete. If neither the playlist nor the local player exists, nothing is sent and
     * nothing is logged. The playlist is looked up twice, so the second lookup could in principle
     * return a different result from the first.
     */
    private fun shouldPlayVideoOrClose(){
        when {
            playlistViewModel() == null -> {
                videoOnDemandViewModel()?.process(DisneyMediaPlayerIntent.NoVideo)
            }
            else -> {
                playlistViewModel()?.process(MediaPlaylistIntent.PlaybackComplete)
            }
        }
    }

    /**
     * Each accessor does a fresh lookup keyed by tag and class, and returns null when no matching
     * view model is found.
     */
    private fun playlistViewModel() : MediaPlaylistViewModel? =
        childViewModelProvider.get(
            "TAG_PLAYLIST_FRAGMENT",
            MediaPlaylistViewModel::class.java
        )

    private fun videoOnDemandViewModel() : DisneyMediaPlayerViewModel? =
        childViewModelProvider.get(
            "TAG_LOCAL_PLAYER_FRAGMENT",
            DisneyMediaPlayerViewModel::class.java
        )

    private fun chromecastViewModel() : ChromecastViewModel? =
        childViewModelProvider.get(
            "TAG_CAST_FRAGMENT",
            ChromecastViewModel::class.java
        )

    /**
     * Includes the whole side effect in the message, so the offending tag can be seen through its
     * toString.
     */
    private fun sendWarningInvalidTag(sideEffect: MviSideEffect){
        courier.send(
            WarningEvent(
                "${FullscreenPlayerRouter::class.java.simpleName} received a side effect with an invalid" +
                    " fragment tag: $sideEffect"
            )
        )
    }
}
