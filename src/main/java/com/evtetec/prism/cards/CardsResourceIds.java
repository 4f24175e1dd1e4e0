package com.evtetec.prism.cards;

/** View ids of the card layouts that the cards data bindings look up (R.id.cards_*). */
public final class CardsResourceIds {
    public static final int actionButton = R.id.cards_action_button;
    public static final int actionSection = R.id.cards_action_section;
    public static final int badgeImage = R.id.cards_badge_image;
    public static final int barrier = R.id.cards_barrier;
    public static final int captionText = R.id.cards_caption_text;
    public static final int cardContent = R.id.cards_card_content;
    public static final int cardImage = R.id.cards_card_image;
    public static final int cardInclude = R.id.cards_card_include;
    public static final int cardList = R.id.cards_card_list;
    public static final int cardSpace = R.id.cards_card_space;
    public static final int cardSubtitle = R.id.cards_card_subtitle;
    public static final int cardTitle = R.id.cards_card_title;
    public static final int compactContent = R.id.cards_compact_content;
    public static final int detailButton = R.id.cards_detail_button;
    public static final int detailCaption = R.id.cards_detail_caption;
    public static final int detailContent = R.id.cards_detail_content;
    public static final int divider = R.id.cards_divider;
    public static final int extraSpace = R.id.cards_extra_space;
    public static final int firstText = R.id.cards_first_text;
    public static final int footerSection = R.id.cards_footer_section;
    public static final int fullContent = R.id.cards_full_content;
    public static final int iconImage = R.id.cards_icon_image;
    public static final int infoSection = R.id.cards_info_section;
    public static final int labelText = R.id.cards_label_text;
    public static final int leadingImage = R.id.cards_leading_image;
    public static final int primaryButton = R.id.cards_primary_button;
    public static final int primaryText = R.id.cards_primary_text;
    public static final int progressBar = R.id.cards_progress_bar;
    public static final int progressButton = R.id.cards_progress_button;
    public static final int progressIndicator = R.id.cards_progress_indicator;
    public static final int rightImage = R.id.cards_right_image;
    public static final int secondaryButton = R.id.cards_secondary_button;
    public static final int secondaryText = R.id.cards_secondary_text;
    public static final int statusText = R.id.cards_status_text;
    public static final int subtitleText = R.id.cards_subtitle_text;
    public static final int thumbnailImage = R.id.cards_thumbnail_image;
    public static final int titleText = R.id.cards_title_text;
    public static final int trailingImage = R.id.cards_trailing_image;
    public static final int valueText = R.id.cards_value_text;
    public static final int title = R.id.cards_title;
    public static final int label = R.id.cards_label;
    public static final int metaDataTag = R.id.cards_meta_data_tag;
    public static final int detailTag = R.id.cards_detail_tag;
    public static final int mediaIcon = R.id.cards_media_icon;
    public static final int titleAvailabilityBadge = R.id.cards_title_availability_badge;
    public static final int subscriberExclusiveBadge = R.id.cards_subscriber_exclusive_badge;
    public static final int overflowButton = R.id.cards_overflow_button;
    public static final int downloadStatus = R.id.cards_download_status;
    public static final int downloadIcon = R.id.cards_download_icon;

    public static final int immersiveImageView = R.id.cards_immersive_image_view;
    public static final int immersiveHeadlineText = R.id.cards_immersive_headline_text;
    public static final int imageTitleLogo = R.id.cards_image_title_logo;
    public static final int immersiveBadge = R.id.cards_immersive_badge;
    public static final int immersiveDetailTag = R.id.cards_immersive_detail_tag;
    public static final int immersiveLabelText = R.id.cards_immersive_label_text;
    public static final int parentConstraint = R.id.cards_parent_constraint;
    public static final int durationBadge = R.id.cards_duration_badge;
    private CardsResourceIds() {
    }
}
