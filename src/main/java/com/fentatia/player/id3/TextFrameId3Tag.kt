package com.fentatia.player.id3

/** A text information frame other than the title. */
class TextFrameId3Tag(val value: String?) : Id3Tag(TYPE, value) {
    override fun visit(visitor: Id3TagVisitor) = visitor.tag(this)

    override fun toString() = "TextFrameId3Tag(value=$value)"

    companion object {
        const val TYPE = "TXXX"
    }
}
