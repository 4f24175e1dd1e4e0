package com.solrotix.application.pinwheel.model.data

/**
 * Card data that knows whether its content is premium (for the subscriber-exclusive badge).
 */
interface PremiumCard {
    val premium: Boolean
}
