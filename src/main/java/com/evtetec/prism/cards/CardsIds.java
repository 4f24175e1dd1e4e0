package com.evtetec.prism.cards;

/**
 * Holds one view id (the value matches R.id.card_id) and the flag for device aspect ratio thumbnails.
 */
public final class CardsIds {
    public static final int cardId = R.id.card_id;
    public static final int USE_DEVICE_ASPECT_RATIO = R.bool.prism_use_device_aspect_ratio;
}
