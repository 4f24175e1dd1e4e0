package com.solrotix.application.pinwheel.model

import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.solrotix.application.pinwheel.model.data.LeadCardData

/**
 * Data class containing information on specific taps within a Magazine card.
 */
data class MagazineTapEvent(
    val data: LeadCardData,
    val tapType: MagazineTapType
) {
    /**
     * Creates a PinwheelCardEvent.CardTappedEvent containing this class's information.
     */
    fun cardEvent(): PinwheelCardEvent.CardTappedEvent<MagazineTapEvent> {
        // The whole event is wrapped, so handlers receive both the card data and the tapType that
        // tells which area was tapped.
        return PinwheelCardEvent.CardTappedEvent(this)
    }
}
