/*
 * Inflates the recycler list layout, renders the playlist view state into it, and turns row clicks
 * into intents. Click events from the shared item adapter are mapped to VideoSelected intents,
 * which is the view's only intent source. Each render rebuilds the RecyclerView adapter from a
 * non-empty playlist, or removes the adapter when the list is empty. The progress bar shows only
 * while the state is loading, and stopping the view disposes the item adapter's click
 * subscriptions.
 */
package com.evtetec.mediaplayer.playlist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistry
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.databinding.RecyclerListBinding as FragmentMediaPlaylistBinding
import com.evtetec.mediaplayer.playlist.view.pinwheel.MediaPlaylistItemAdapter
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.pinwheel.adapter.PinwheelAdapter
import com.evtetec.pinwheel.binder.AdapterDelegateMap
import com.evtetec.pinwheel.data.PinwheelDataItem
import com.evtetec.player.data.MediaItem2
import io.reactivex.Observable

class MediaPlaylistView(
    private val itemAdapter: MediaPlaylistItemAdapter,
    private val drawableHelper: DrawableHelper,
   savedStateRegistry: SavedStateRegistry,
   exceptionHandler: (Throwable) -> Unit
) : BindingMviView<FragmentMediaPlaylistBinding, MediaPlaylistIntent, MediaPlaylistViewState>(
   savedStateRegistry,
   savedStateKey,
   exceptionHandler
) {

    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMediaPlaylistBinding = { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
        FragmentMediaPlaylistBinding.inflate(layoutInflater, parent, attachToParent)
    }

    /**
     * Reuses the same inflate lambda, so both properties create the same binding type.
     */
    override val bindingInflater = viewBindingFactory

    override fun createIntentSources(): List<Observable<out MediaPlaylistIntent>> =
            listOf(
                itemAdapter.observeEvents().map(VideoSelectedMapper)
            )

    override fun onViewStopped() {
        // Disposes every click subscription the item adapter has collected from its view holders
        // so far.
        itemAdapter.clearDisposables()
    }

    override fun onRender(viewState: MediaPlaylistViewState, savedState: Bundle?) {
        when {
            viewState.videoPlaylist.isNotEmpty() -> {
                binding.recyclerView.setupRecyclerView(viewState.videoPlaylist)
                // A new adapter is built on every non-empty render, but the divider is added only
                // once; without this check each render would stack another divider.
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(createItemDecoration())
                }
            }
            else -> binding.recyclerView.adapter = null
            }

        when {
            viewState.loading -> binding.progressBar.show()
            else -> binding.progressBar.hide()
            }
        }

    private fun createItemDecoration() = DividerItemDecoration(binding.recyclerView.context, RecyclerView.VERTICAL).apply {
        // If the helper returns no drawable, the divider keeps DividerItemDecoration's default
        // drawable.
        drawableHelper.getDrawable(R.drawable.video_playlist_item)?.let { setDrawable(it) }
        }

   private fun RecyclerView.setupRecyclerView(videoPlaylist: List<MediaItem2>) {

        adapter = PinwheelAdapter(AdapterDelegateMap(listOf(itemAdapter)))
       .apply { setHasStableIds(true)
           // Every row is wrapped with the same itemAdapter, which the AdapterDelegateMap holds as
           // its only row definition.
           submitList(videoPlaylist.map { item -> PinwheelDataItem(item, itemAdapter) })}
        layoutManager = LinearLayoutManager(context)
        }
    }
