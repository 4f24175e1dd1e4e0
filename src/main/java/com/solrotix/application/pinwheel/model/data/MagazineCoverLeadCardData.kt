/*
 * Extends LeadCardData with two optional actions and optional thumbnail and logo images for a
 * magazine cover card.
 */
package com.solrotix.application.pinwheel.model.data

import com.evtetec.model.core.Thumbnail

interface MagazineCoverLeadCardData: LeadCardData {
    val action: LeadCardAction?
    val viewAction: LeadCardAction?
    val thumbnail: Thumbnail?
    val logo: Thumbnail?
}
