/*
 * Defines how a playlist row is laid out, bound and clicked, and funnels the clicks of all rows
 * into one event stream. Each new view holder subscribes to its own clicks. These subscriptions
 * are collected in a shared CompositeDisposable that clearDisposables empties. The clicks become
 * VideoSelected events in a serialized subject, which observeEvents exposes without letting
 * callers push into it.
 */
package com.evtetec.mediaplayer.playlist.view.pinwheel

import android.view.View
import com.evtetec.mediaplayer.R
import com.evtetec.player.data.MediaItem2
import com.evtetec.pinwheel.view.PinwheelItemDefinition
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class MediaPlaylistItemAdapter : PinwheelItemDefinition<MediaItem2>() {
    override val layoutId = R.layout.card_item

    private val disposables = CompositeDisposable()
    private val eventSubject = PublishSubject.create<MediaPlaylistEvent>().toSerialized()

    override fun newViewHolder(view: View): PlaylistItemViewHolder {
        return PlaylistItemViewHolder(view).apply {
            itemView.clicks()
                    .map {
                        // Reads the holder's item at click time, so a recycled holder reports the
                        // item it was last bound to.
                        MediaPlaylistEvent.VideoSelected(playableMediaContent)
                    }
                    .subscribeWith(io.reactivex.observers.SerializedObserver(eventSubject)).addTo(disposables)
    }
    }

    override fun bindData(viewHolder: PinwheelViewHolder, data: MediaItem2, cardCardEvent: PublishSubject<Any>) {
        // Throws IllegalArgumentException if the pinwheel hands over a holder of any other type.
        require(viewHolder is PlaylistItemViewHolder)
        viewHolder.render(data)
    }

    fun clearDisposables() = disposables.clear()

    fun observeEvents(): Observable<MediaPlaylistEvent> = eventSubject.hide()
    }
