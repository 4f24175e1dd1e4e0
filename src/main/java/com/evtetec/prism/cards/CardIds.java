package com.evtetec.prism.cards;

/** View ids of the card and component layouts (R.id). */
public final class CardIds {
    public static final int cardId = R.id.card_id;
    public static final int contentLayoutId = R.id.content_layout_id;
    public static final int dividerId = R.id.divider_id;
    public static final int endTextId = R.id.end_text_id;
    public static final int expandableTextId = R.id.expandable_text_id;
    public static final int firstButtonId = R.id.first_button_id;
    public static final int firstTextId = R.id.first_text_id;
    public static final int iconId = R.id.icon_id;
    public static final int imageId = R.id.image_id;
    public static final int progressBarId = R.id.progress_bar_id;
    public static final int recyclerViewId = R.id.recycler_view_id;
    public static final int secondButtonId = R.id.second_button_id;
    public static final int secondTextId = R.id.second_text_id;
    public static final int separatorId = R.id.separator_id;
    public static final int startTextId = R.id.start_text_id;
    public static final int subtitleId = R.id.subtitle_id;
    public static final int thumbnailId = R.id.thumbnail_id;
    public static final int titleId = R.id.title_id;
    public static final int webViewId = R.id.web_view_id;

    private CardIds() {
    }
}
