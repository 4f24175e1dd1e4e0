package com.solrotix.application.pinwheel.model.data

/**
 * Exposes exactly three actions rather than a list of actions.
 */
interface MagazineEntityLeadCardData: LeadCardData {
    val action1: LeadCardAction?
    val action2: LeadCardAction?
    val action3: LeadCardAction?
    val subscriptionDisclaimer: String?
    val canonicalUrl: String?
}
