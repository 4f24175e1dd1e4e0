package com.solrotix.droid.tc.ads;

/**
 * Interaction types to check for when determining if an Ad should be shown
 */
public enum InterstitialAdInteractionType {
    /**
     * Each constant gets its own counter in InterstitialAdController.
     */
    SUBNAV,
    GAME_DETAIL,
    GAMECAST
}
