/*
 * Routes each Id3Tag handed to accept into one of four PublishSubjects by double dispatch: accept
 * calls the tag's visit with this object, and visit picks genericTag or a typed tag overload, each
 * of which pushes the tag through onNextLogged. Callers read the streams through the on...
 * methods, which pass each subject to the DetachableObservableFactory. The subjects are the only
 * shared state, and subscribers should be in place before tags arrive.
 */
package com.fentatia.player.id3

import com.fentatia.player.DetachableObservableFactory
import com.fentatia.player.onNextLogged
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class Id3Observable(
    private val detachableObservableFactory: DetachableObservableFactory,
) : Id3TagVisitor(), Consumer<Id3Tag> {

    /**
     * A PublishSubject keeps no history, so a subscriber misses any tag emitted before it
     * subscribed.
     */
    private val privateFrameId3TagPublishSubject = PublishSubject.create<PrivateFrameId3Tag>()
    private val textFrameId3TagPublishSubject = PublishSubject.create<TextFrameId3Tag>()
    private val tit2Id3TagPublishSubject = PublishSubject.create<TIT2Id3Tag>()
    private val genericPublishSubject = PublishSubject.create<Id3Tag>()

    /**
     * @return Observable that emits the tags reported through [genericTag].
     */
    fun onGenericFrame(): Observable<Id3Tag> = detachableObservableFactory.prepareObservable(genericPublishSubject)

    /**
     * @return Observable that emits only [PrivateFrameId3Tag]s.
     */
    fun onPrivateFrame(): Observable<PrivateFrameId3Tag> = detachableObservableFactory.prepareObservable(privateFrameId3TagPublishSubject)

    /**
     * @return Observable that emits only [TIT2Id3Tag]s.
     */
    fun onTIT2(): Observable<TIT2Id3Tag> = detachableObservableFactory.prepareObservable(tit2Id3TagPublishSubject)

    /**
     * @return Observable that emits only [TextFrameId3Tag]s.
     */
    fun onTextFrame(): Observable<TextFrameId3Tag> = detachableObservableFactory.prepareObservable(textFrameId3TagPublishSubject)

    override fun genericTag(tag: Id3Tag) {
        genericPublishSubject.onNextLogged("genericPublish", tag)
    }

    override fun tag(tag: PrivateFrameId3Tag) {
        privateFrameId3TagPublishSubject.onNextLogged("privateFrameId3TagPublish", tag)
    }

    override fun tag(tag: TextFrameId3Tag) {
        textFrameId3TagPublishSubject.onNextLogged("textFrameId3TagPublish", tag)
    }

    override fun tag(tag: TIT2Id3Tag) {
        tit2Id3TagPublishSubject.onNextLogged("tit2Id3TagPublish", tag)
    }

    /**
     * Id3Tag's own visit calls genericTag, so a tag class that does not override visit reaches
     * only the generic stream.
     */
    override fun accept(id3Tag: Id3Tag) {
        id3Tag.visit(this)
    }
}
