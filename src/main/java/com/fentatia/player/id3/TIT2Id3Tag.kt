package com.fentatia.player.id3

/** The title frame (TIT2). */
class TIT2Id3Tag(val title: String?) : Id3Tag(TYPE, title) {
    override fun visit(visitor: Id3TagVisitor) = visitor.tag(this)

    override fun toString() = "TIT2Id3Tag(title=$title)"

    companion object {
        const val TYPE = "TIT2"
    }
}
