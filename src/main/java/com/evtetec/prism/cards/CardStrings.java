package com.evtetec.prism.cards;

/** Strings the card binders show (R.string). */
public final class CardStrings {
    public static final int LIVE = R.string.prism_card_live;
    public static final int cardAccessibilityLabel = R.string.prism_card_accessibility_label;
    public static final int downloading = R.string.prism_card_downloading;
    public static final int downloaded = R.string.prism_card_downloaded;
    public static final int downloadComplete = R.string.prism_card_download_complete;
    public static final int downloadFailed = R.string.prism_card_download_failed;

    private CardStrings() {
    }
}
