/*
 * Broadcasts each published MediaData to whoever is subscribed to subject at that moment; nothing
 * is replayed to later subscribers.
 */
package com.evtetec.mediaplayer.player.local.relay

import com.evtetec.player.data.MediaData
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MediaDataRelay {
    /**
     * toSerialized lets publish be called from several threads without overlapping onNext calls.
     */
    val subject: Subject<MediaData> = PublishSubject.create<MediaData>().toSerialized()

    fun publish( mediaData: MediaData) = subject.onNext(mediaData)
}
