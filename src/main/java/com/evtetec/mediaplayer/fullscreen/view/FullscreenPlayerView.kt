/*
 * Renders the fullscreen player screen by hosting child fragments in two frames. The player frame
 * holds either the cast or the local player fragment, and the playlist frame holds the playlist.
 * The view emits no intents of its own. Rendered states add missing fragments by tag, forward
 * orientation requests to the children, or finish the activity. Once the binding is ready, two
 * relay subscriptions bind the cast menu item and handle up navigation, and relay errors go to the
 * courier.
 */
package com.evtetec.mediaplayer.fullscreen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.cast.CastMenuController
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.databinding.ActivityFullscreenPlayerBinding
import com.evtetec.mediaplayer.fullscreen.viewmodel.ContainerState
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState
import com.evtetec.mediaplayer.player.cast.ChromecastFragmentFactory
import com.evtetec.mediaplayer.player.local.newInstance
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragmentFactory
import com.evtetec.mvi.MviEvent
import com.evtetec.mvi.relay.ClearEvent
import com.evtetec.mvi.relay.ListenerProvider
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.relay.RequestedOrientation
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.player.data.MediaItem2
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.Observable

class FullscreenPlayerView constructor(
    private val fragmentManager: FragmentManager,
    private val playerControlResources: PlayerControlResources,
    private val chromecastMediaRouterHelper: CastMenuController,
    private val upNavigationRelay: Observable<RefreshEvent>,
    private val onMenuFinishedLoadRelay: Observable<ClearEvent>,
    private val activityHelper: ActivityHelper,
    private val courier: BaseCourier,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<ActivityFullscreenPlayerBinding, FullscreenViewState, FullscreenPlayerViewState>(
    savedStateRegistry,
    savedStateKey,
    exceptionHandler
) {

    /**
     * Set on each top-container update; because it is lateinit, reading it before the first update
     * throws.
     */
    private lateinit var playableContent: MediaItem2

    override fun createIntentSources(): List<Observable<out FullscreenViewState>> = emptyList()

    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ActivityFullscreenPlayerBinding =
        ActivityFullscreenPlayerBinding::inflate

    /**
     * Runs only after the binding exists, which the cast subscription needs to reach the toolbar
     * menu.
     */
    override fun onBindingReady() {
        initializeCast()
        setupUpNavigationButton()
    }

    private fun initializeCast() {
        val listener = onMenuFinishedLoadRelay
            .subscribe(
                {
                    // If the menu has no such item when the relay fires, findItem returns null and
                    // the cast menu is left unbound.
                    binding.toolbarBinding.toolbarRef.menu.findItem(R.id.media_route_menu_item)?.also {
                        chromecastMediaRouterHelper.bindCastMenu(it)
                    }
                },
                {
                    courier.submit(
                        DetailsProblemEvent(
                            "Unexpected error from FullscreenPlayerView.onMenuFinishedLoadRelay",
                            it
                        )
                    )
                }
            )
        listener.addDisposable()
    }

    private fun setupUpNavigationButton() {
        val listener = upNavigationRelay
            .subscribe(
                {
                    activityHelper.navigateBack()
                },
                {
                    courier.submit(
                        DetailsProblemEvent(
                            "Unexpected error from FullscreenPlayerView.upNavigationRelay",
                            it
                        )
                    )
                }
            )
        listener.addDisposable()
    }

    override fun render(viewState: FullscreenPlayerViewState, savedState: Bundle?) {
        // Destructuring is positional, so this order must match the component order of
        // FullscreenPlayerViewState.
        val (topContainer, bottomContainer, playlistEnded, requestedOrientation) = viewState

        // Checks run in priority order. An ended playlist finishes the activity, and an
        // orientation request returns early, so in either case no container is updated in this
        // pass. Example: a state with both an orientation and a top container only forwards the
        // orientation.
        if (playlistEnded) {
            activityHelper.finishActivity()
            return
        }
        requestedOrientation?.also {
            // This is the relay's RequestedOrientation event, not the FullscreenViewState intent
            // of the same name, and it is sent with false as its second argument.
            dispatchEvent(RequestedOrientation(it, false))
            return
        }
        topContainer?.also {
            updateTopContainer(it, it)
        }
        bottomContainer?.also {
            updateBottomContainer(it)
        }
    }

    private fun updateTopContainer(
        topContainer: ContainerState.TopContainer,
        currentTopContainer: ContainerState.TopContainer
    ) {
        playableContent = topContainer.playbackMediaData
        // Any tag other than the cast tag falls back to the local player fragment. Both go into
        // the same frame, so switching tags swaps one player fragment for the other through
        // replace.
        when (currentTopContainer.fragmentTag) {
            "TAG_CAST_FRAGMENT" -> addFragmentIfAbsent(
                "TAG_CAST_FRAGMENT",
                R.id.player_frame_view
            ) { createCastFragment(topContainer.playbackMediaData) }
            else -> addFragmentIfAbsent(
                "TAG_LOCAL_PLAYER_FRAGMENT",
                R.id.player_frame_view
            ) { createLocalPlayerFragment(topContainer.playbackMediaData) }
        }
    }

    private fun updateBottomContainer(bottomContainer: ContainerState.BottomContainer) {
        addFragmentIfAbsent(
            "TAG_PLAYLIST_FRAGMENT",
            R.id.playlist_frame_view
        ) {
            MediaPlaylistFragmentFactory.newInstance(
                bottomContainer.playlistSource,
                bottomContainer.playlistRequestParams
            )
        }
    }

    private fun createCastFragment(playableMediaContent: MediaItem2) =
        ChromecastFragmentFactory.newInstance(playableMediaContent, playerControlResources)

    private fun createLocalPlayerFragment(playableMediaContent: MediaItem2) =
        newInstance(playableMediaContent, playerControlResources)

    private fun addFragmentIfAbsent(fragmentTag: String, viewId: Int, createFragment: () -> Fragment) {
        // Runs still-pending commits so that a fragment added by an earlier render is found by its
        // tag and not added twice.
        fragmentManager.executePendingTransactions()
        // If a fragment with the tag already exists, nothing is done, so new content in the state
        // does not reach it here; only a newly created fragment receives content through the
        // factory.
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            // Adding after the state is saved is reported, and the commit allows the state loss,
            // so it does not throw.
            if (fragmentManager.isStateSaved) {
                courier.submit(
                    DetailsProblemEvent(
                        "Added Web Browser fragment after state Saved"
                    )
                )
            }

            fragmentManager.beginTransaction().apply {
                // replace drops any other fragment already in the frame, and the factory lambda is
                // invoked only here, after the tag check.
                replace(viewId, createFragment(), fragmentTag)
                commitAllowingStateLoss()
            }
        }
    }

    // Offers the event to the child fragments until one of them handles it.
    private fun dispatchEvent(event: MviEvent) {
        // Fragments are tried in the manager's list order, and only those implementing
        // ListenerProvider are asked. If none handles the event, it is dropped silently.
        fragmentManager.fragments.forEach { fragment ->
            if (fragment is ListenerProvider) {
                val listener = fragment.getListener()
                if (listener.handle(event)) {
                    return
                }
            }
        }
    }
}
