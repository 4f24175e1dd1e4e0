package com.solrotix.model.pinwheel

/**
 * What a paged content feed holds: a card or a content item (com.solrotix.model.onefeed.Card, .Content).
 */
interface Cardable
