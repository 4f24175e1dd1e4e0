/*
 * Splits a link's text on "://" into a scheme and a remainder, then picks a protocol type from a
 * case-insensitive prefix of that remainder; equality and hashing depend on the link alone.
 */
package com.solrotix.model.common

class ImageResource(val urlText: LinkUrl) {
    val urlParts: Pair<String, String> = urlText.value.split("://").takeIf { it.size == 2 }?.let { split ->
        split.first() to split.last()
    } ?: ("" to "")

    val protocolType = with(path) {
        when {
            startsWith("iconfont", true) -> ImageProtocolType.ICON_FONT
            startsWith("imagenamed", true) -> ImageProtocolType.IMAGE_NAMED
            else -> ImageProtocolType.WEB
        }
    }

    val path get() = urlParts.second

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageResource) return false

        if (urlText != other.urlText) return false

        return true
    }

    override fun hashCode(): Int {
        return urlText.hashCode()
    }

    override fun toString(): String {
        return "ImageResource(urlText=$urlText)"
    }
}
