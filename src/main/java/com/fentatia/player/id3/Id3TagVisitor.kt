package com.fentatia.player.id3

/** Handles each kind of [Id3Tag]; a tag's own visit() picks the handler. */
abstract class Id3TagVisitor {
    abstract fun genericTag(tag: Id3Tag)
    abstract fun tag(tag: PrivateFrameId3Tag)
    abstract fun tag(tag: TextFrameId3Tag)
    abstract fun tag(tag: TIT2Id3Tag)
}
