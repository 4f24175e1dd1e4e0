/*
 * Publishes each MediaData passed to videoPlayed to those already subscribed through
 * videoPlayedEvents; nothing is replayed to later subscribers.
 */
package com.evtetec.mediaplayer.player.local.relay

import com.evtetec.player.data.MediaData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Relay notifying about metrics events
 * (e.g. a video being played)
 */
 class VideoMetricsRelay {
    /**
     * Serialized so videoPlayed may be called from several threads.
     */
    private val videoPlayedSubject: Subject<MediaData> = PublishSubject.create<MediaData>().toSerialized()

    fun videoPlayedEvents(): Observable<MediaData> = videoPlayedSubject.hide()
    fun videoPlayed(mediaData: MediaData) = videoPlayedSubject.onNext(mediaData)
}
