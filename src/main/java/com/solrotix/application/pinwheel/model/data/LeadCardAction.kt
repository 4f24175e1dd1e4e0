/*
 * Describes one button-like action on a lead card.
 */
package com.solrotix.application.pinwheel.model.data

import com.solrotix.application.pinwheel.model.MagazineTapType

/**
 * Only text lacks a default; icon, tapType and color default to null, and showProgressBar defaults
 * to false.
 */
data class LeadCardAction(
    val text: String?,
    val icon: Int? = null,
    val tapType: MagazineTapType? = null,
    val showProgressBar: Boolean = false,
    val color: Int? = null
)
