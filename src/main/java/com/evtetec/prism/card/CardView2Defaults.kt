package com.evtetec.prism.card

/**
 * The bodies of CardView2's default members, for Java implementers, which do not inherit them.
 */
object CardView2Defaults {

    /**
     * CardView2.release() holds nothing to free by default.
     */
    @JvmStatic
    fun release(cardView: CardView2<*>) {
    }
}
