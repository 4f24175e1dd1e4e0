package com.evtetec.prism.cards;

/** Layout of each card level and standard element; the id also keys the list adapter for that layout. */
public final class LayoutTypeIds {
    public static final int CARD_CONDENSED = R.layout.card_condensed;
    public static final int CARD_ENHANCED_IMMERSIVE = R.layout.card_enhanced_immersive;
    public static final int CARD_ENHANCED_INLINE = R.layout.card_enhanced_inline;
    public static final int CARD_ENHANCED_STACKED = R.layout.card_enhanced_stacked;
    public static final int CARD_GROUP = R.layout.card_group;
    public static final int CARD_GROUP_PLACEHOLDER = R.layout.card_group_placeholder;
    public static final int CARD_GROUP_PLACEHOLDER_ERROR = R.layout.card_group_placeholder_error;
    public static final int CARD_PLACEHOLDER = R.layout.card_placeholder;
    public static final int CARD_REGULAR_IMMERSIVE = R.layout.card_regular_immersive;
    public static final int CARD_REGULAR_INLINE = R.layout.card_regular_inline;
    public static final int CARD_REGULAR_STACKED = R.layout.card_regular_stacked;
    public static final int COMPONENT_AD_SLOT = R.layout.component_ad_slot;
    public static final int COMPONENT_BODY = R.layout.component_body;
    public static final int COMPONENT_BYLINE = R.layout.component_byline;
    public static final int COMPONENT_DATE = R.layout.component_date;
    public static final int COMPONENT_DEK = R.layout.component_dek;
    public static final int COMPONENT_HEADING = R.layout.component_heading;
    public static final int COMPONENT_IMAGE_VIEW = R.layout.component_image_view;
    public static final int COMPONENT_NODE = R.layout.component_node;
    public static final int COMPONENT_NOTE = R.layout.component_note;
    public static final int COMPONENT_PHOTO = R.layout.component_photo;
    public static final int COMPONENT_PULL_QUOTE = R.layout.component_pull_quote;
    public static final int COMPONENT_TITLE = R.layout.component_title;
    public static final int COMPONENT_WEB_VIEW = R.layout.component_web_view;

    private LayoutTypeIds() {
    }
}
