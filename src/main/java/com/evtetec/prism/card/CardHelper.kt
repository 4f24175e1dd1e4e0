/*
 * Single shared object offering a prepare entry point that accepts any CardView2.
 */
package com.evtetec.prism.card

object CardHelper {

    fun prepare(cardView: CardView2<*>) {
    }
}
