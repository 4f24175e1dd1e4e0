package com.evtetec.prism.cards;

/** Icons the card binders show (R.drawable). */
public final class CardIcons {
    public static final int FOLLOW_ADD = R.drawable.prism_ic_follow_add;
    public static final int FOLLOW_CHECKED = R.drawable.prism_ic_follow_checked;
    public static final int LIVE_BADGE = R.drawable.prism_ic_live_badge;
    public static final int downloading = R.drawable.prism_ic_downloading;
    public static final int downloaded = R.drawable.prism_ic_downloaded;
    public static final int downloadComplete = R.drawable.prism_ic_download_complete;
    public static final int downloadFailed = R.drawable.prism_ic_download_failed;

    private CardIcons() {
    }
}
