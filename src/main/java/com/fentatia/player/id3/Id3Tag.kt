package com.fentatia.player.id3

/**
 * Root class for an id3 metadata encoded in the content.
 *
 * @param type id of the tag.
 * @param data additional content of the tag.
 */
open class Id3Tag(val type: String, val data: Any?) {
    /**
     * Default for a tag with no more specific type: it is reported as generic.
     */
    open fun visit(visitor: Id3TagVisitor) {
        visitor.genericTag(this)
    }
}
