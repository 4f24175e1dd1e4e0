package com.evtetec.commerce.screen.view

/**
 * A screen item that may carry a [ScreenEvent] (a purchase, a link, a navigation …) fired when the user acts on it.
 */
interface EventItem {
    val event: ScreenEvent?
}
