package com.evtetec.pinwheel.data

/**
 * Sealed, so a when over events can list every case without an else.
 */
sealed class PinwheelCardEvent {

    /**
     * Emitted when cards are tapped, carrying the data of the tapped card.
     */
    data class CardTappedEvent<T>(val data: T) : PinwheelCardEvent()
}
