package com.evtetec.prism.card

import com.evtetec.model.core.ModelFactory

/**
 * The card helpers' name for the type of a card's deviceAspectRatio (Card2.ContentCard.RegularCard,
 * EnhancedCard).
 */
typealias DeviceAspectRatio = ModelFactory
