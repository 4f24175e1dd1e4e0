package com.solrotix.adsdk;

/**
 * What tapping an ad unit does (its interactionType attribute: landing, expand or swipe).
 */
public enum AdInteractionType {
    INTERACTION_TYPE_UNKNOWN,
    INTERACTION_TYPE_LANDING,
    INTERACTION_TYPE_EXPAND,
    INTERACTION_TYPE_EXPAND_SWIPE
}
