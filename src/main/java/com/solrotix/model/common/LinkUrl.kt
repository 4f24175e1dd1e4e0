package com.solrotix.model.common

/**
 * A link as the feeds send it ("https://…", "iconfont://…", "imagenamed://…"); ImageResource splits it at "://".
 */
data class LinkUrl(val value: String) {
    override fun toString(): String = value
}
