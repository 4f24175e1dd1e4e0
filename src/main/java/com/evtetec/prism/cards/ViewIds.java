package com.evtetec.prism.cards;

/** View ids of the card body, content and label layouts (R.id). */
public final class ViewIds {
    public static final int actionButton = R.id.action_button;
    public static final int actionText = R.id.action_text;
    public static final int badgeImage = R.id.badge_image;
    public static final int bodyContent = R.id.body_content;
    public static final int bodyImage = R.id.body_image;
    public static final int buttonProgress = R.id.button_progress;
    public static final int captionIcon = R.id.caption_icon;
    public static final int captionText = R.id.caption_text;
    public static final int cardLabel = R.id.card_label;
    public static final int contentBarrier = R.id.content_barrier;
    public static final int contentLayout = R.id.content_layout;
    public static final int detailLayout = R.id.detail_layout;
    public static final int detailText = R.id.detail_text;
    public static final int endGuideline = R.id.end_guideline;
    public static final int footnoteText = R.id.footnote_text;
    public static final int headlineText = R.id.headline_text;
    public static final int labelText = R.id.label_text;
    public static final int layoutContainer = R.id.layout_container;
    public static final int mediaImage = R.id.media_image;
    public static final int mediaLayout = R.id.media_layout;
    public static final int overlayImage = R.id.overlay_image;
    public static final int primaryButton = R.id.primary_button;
    public static final int progressIcon = R.id.progress_icon;
    public static final int progressIndicator = R.id.progress_indicator;
    public static final int progressRow = R.id.progress_row;
    public static final int progressText = R.id.progress_text;
    public static final int readBadgeIcon = R.id.read_badge_icon;
    public static final int readBadgeText = R.id.read_badge_text;
    public static final int rowProgressIndicator = R.id.row_progress_indicator;
    public static final int secondaryText = R.id.secondary_text;
    public static final int startGuideline = R.id.start_guideline;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int supportingText = R.id.supporting_text;
    public static final int textLayout = R.id.text_layout;
    public static final int thumbnailImage = R.id.thumbnail_image;
    public static final int titleText = R.id.title_text;
    public static final int topGuideline = R.id.top_guideline;
    public static final int topSpace = R.id.top_space;

    private ViewIds() {
    }
}
