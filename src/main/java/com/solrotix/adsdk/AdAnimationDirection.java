package com.solrotix.adsdk;

/**
 * The direction an ad unit expands in (its animationDirection attribute: UP, DOWN, LEFT or RIGHT).
 */
public enum AdAnimationDirection {
    ANIMATION_DIRECTION_UNKNOWN,
    ANIMATION_DIRECTION_UP,
    ANIMATION_DIRECTION_DOWN,
    ANIMATION_DIRECTION_LEFT,
    ANIMATION_DIRECTION_RIGHT
}
