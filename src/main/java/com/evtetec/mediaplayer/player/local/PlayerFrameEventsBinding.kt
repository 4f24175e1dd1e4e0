/*
 * Relays the player's ID3 tag callbacks into three subjects, for generic, private and text frames,
 * and exposes each as a main-thread observable through the base binding. Its three subscriptions
 * join the shared composite, so disposing the composite stops the relay. Subscribers see only the
 * tags emitted after they subscribe.
 */
package com.evtetec.mediaplayer.player.local

import com.fentatia.player.PlayerEvents
import com.fentatia.player.id3.Id3Tag
import com.fentatia.player.id3.PrivateFrameId3Tag
import com.fentatia.player.id3.TextFrameId3Tag
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class PlayerFrameEventsBinding(compositeDisposable: CompositeDisposable) : PlayerEventsAbstractBinding(compositeDisposable) {
    /**
     * Keeps the constructor's composite, because the base class holds its own reference privately.
     */
    private val compositeDisposable4 = compositeDisposable
    private val genericFrameSubject: PublishSubject<Id3Tag> = PublishSubject.create()
    private val privateFrameSubject: PublishSubject<PrivateFrameId3Tag> = PublishSubject.create()
    private val textFrameSubject: PublishSubject<TextFrameId3Tag> = PublishSubject.create()

    /**
     * Calling bind twice subscribes twice, so every tag would then be pushed twice.
     */
    fun bind(playerEvents: PlayerEvents) {
        // run makes the result of onId3Tag() the receiver, so the bare onGenericFrame() and its
        // siblings are that object's streams. The method references name this binding's private
        // handlers.
        playerEvents.onId3Tag().run {
            compositeDisposable4.addAll(
                    onGenericFrame().subscribe(this@PlayerFrameEventsBinding::onGenericFrame),
                    onTextFrame().subscribe(this@PlayerFrameEventsBinding::onTextFrame),
                    onPrivateFrame().subscribe(this@PlayerFrameEventsBinding::onPrivateFrame)
            )
        }
    }

    internal val genericFrameEvents: Observable<Id3Tag>
        get() = bindObservable(genericFrameSubject)

    internal val privateFrameEvents: Observable<PrivateFrameId3Tag>
        get() = bindObservable(privateFrameSubject)

    internal val textFrameEvents: Observable<TextFrameId3Tag>
        get() = bindObservable(textFrameSubject)

    private fun onGenericFrame(genericFrameId3Tag: Id3Tag) {
        genericFrameSubject.onNext(genericFrameId3Tag)
    }

    private fun onPrivateFrame(privateFrameId3Tag: PrivateFrameId3Tag) {

        privateFrameSubject.onNext(privateFrameId3Tag)
    }

    private fun onTextFrame(textFrameId3Tag: TextFrameId3Tag) {
        textFrameSubject.onNext(textFrameId3Tag )
    }
}
