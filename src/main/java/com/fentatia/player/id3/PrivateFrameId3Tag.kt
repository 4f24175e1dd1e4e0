package com.fentatia.player.id3

/** A PRIV frame (or an in-stream event message): who it is for, and its bytes. */
class PrivateFrameId3Tag(val owner: String?, val privateData: ByteArray?) : Id3Tag(TYPE, privateData) {
    override fun visit(visitor: Id3TagVisitor) = visitor.tag(this)

    override fun toString() = "PrivateFrameId3Tag(owner=$owner, size=${privateData?.size})"

    companion object {
        const val TYPE = "PRIV"
    }
}
