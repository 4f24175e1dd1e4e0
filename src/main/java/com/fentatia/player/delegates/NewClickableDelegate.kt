package com.fentatia.player.delegates

/**
 * A controller delegate for one clickable view: OnClickViewObserver wires the view's clicks to [onClick].
 */
interface NewClickableDelegate : ControllerDelegate {
    fun onClick()
}
