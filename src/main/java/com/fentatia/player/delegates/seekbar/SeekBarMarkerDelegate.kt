/*
 * Keeps seek-bar marker events and replays them onto a marker decorator on the player's seek bar.
 * Construction subscribes to marker events and reset events. Each marker event becomes the
 * LiveData's value and is appended to a list, and a reset posts ClearMarkers and empties the list.
 * observe adds a decorator, replays the stored events and then follows the LiveData, so markers
 * sent before the view existed still appear.
 */
package com.fentatia.player.delegates.seekbar

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.seekbar.DefaultSeekBarDrawableProvider
import com.fentatia.player.seekbar.SeekBarMarkerEvents.MarkerEvent
import com.jalvivik.seekbar.SeekBarWidget
import com.jalvivik.seekbar.decorators.markers.MarkerDecorator

internal class SeekBarMarkerDelegate(
        private val events: PlayerEvents,
        private val markerRendererFactory: (SeekBarWidget, PlayerViewParameters) -> MarkerDecorator
            = defaultMarkerRendererFactory
) : ControllerDelegate {

    val markerEventLiveData = MutableLiveData<MarkerEvent>()
    val markerEvents: MutableList<MarkerEvent> = mutableListOf()

    /**
     * Subscribing during construction means events that arrive before observe is called are still
     * captured in markerEvents.
     */
    init { initialize() }

    @SuppressLint("CheckResult")
    private fun initialize() {
        events.seekBarMarkerEvents()
                .onMarkerEvents()
                .subscribe(::onMarkerEvent)

        events.onResetForNewMedia()
                .subscribe {
                    // setValue must run on the main thread, so these subscriptions must emit
                    // there; ClearMarkers stays the current value until the next marker event.
                    markerEventLiveData.setValue(MarkerEvent.ClearMarkers)
                    markerEvents.clear()
                }
    }

    private fun onMarkerEvent(event: MarkerEvent) {
        markerEventLiveData.setValue(event)
        markerEvents.add(event)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // With no seek bar widget, nothing is attached or observed.
        playerView.disneySeekBar?.let { seekBarWidget ->

            val markerRenderer = markerRendererFactory.invoke(seekBarWidget, parameters)
            seekBarWidget.addDecorator(markerRenderer)

            // Observing delivers the current LiveData value once the owner is active, so the
            // replay drops it; the check uses equality, so any stored event equal to it is
            // skipped.
            val recentlyAddedMarker = markerEventLiveData.value

            // Replay stored events, skipping the latest one that the observer below delivers again
            markerEvents
                    .filter { it != recentlyAddedMarker }
                    .forEach {
                        processEvent(markerRenderer, it)
                    }

            markerEventLiveData.observe(owner) {
                processEvent(markerRenderer, it)
            }
        }
    }

    fun processEvent(markerRenderer: MarkerDecorator, event: MarkerEvent) {
         when (event) {
            is MarkerEvent.AddMarker ->
                markerRenderer.addMarker(event.marker)
            is MarkerEvent.RemoveMarker ->
                markerRenderer.removeMarker(event.marker)
            is MarkerEvent.UpdateMarker ->
                markerRenderer.updateMarker(event.marker)
            is MarkerEvent.ClearMarkers ->
                markerRenderer.clearMarkers()
        }
    }

    private companion object {
        /**
         * Uses the parameters' drawable provider when one is set, otherwise a default provider
         * built from the widget's context.
         */
        @Deprecated("use markerRendererFactory constructor property to customize decorator")
        val defaultMarkerRendererFactory: (SeekBarWidget, PlayerViewParameters) -> MarkerDecorator = { widget, parameters ->
            (@Suppress("DEPRECATION") parameters.seekBarDrawableProvider ?: DefaultSeekBarDrawableProvider(widget.view.context))
                .let { provider ->
                    MarkerDecorator(widget, provider)
                }
        }
    }
}
