/*
 * Callbacks AccountLinkPresenter uses to show the image and the linking outcome.
 */
package com.evtetec.paywall.paywall.nudge

interface AccountLinkView {
    fun loadImage(url: String)
    fun showLinkSuccess()
    fun showLinkError()
}
