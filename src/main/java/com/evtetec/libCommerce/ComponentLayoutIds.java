package com.evtetec.libCommerce;

/** Layouts of the commerce prism components that the component catalog registers (R.layout). */
public final class ComponentLayoutIds {
    public static final int componentLayoutActionList = R.layout.prism_action_list;
    public static final int componentLayoutBullets = R.layout.bullet_list;
    public static final int componentLayoutCardGroup = R.layout.commerce_card_group;
    public static final int componentLayoutCardHighlightedGroup = R.layout.card_highlighted_group;
    public static final int componentLayoutCarousel = R.layout.carousel;
    public static final int componentLayoutDemotedButton = R.layout.primary_button;
    public static final int componentLayoutDivider = R.layout.commerce_prism_divider;
    public static final int componentLayoutDummy = R.layout.hidden_card;
    public static final int componentLayoutHeroImage = R.layout.scrim_image;
    public static final int componentLayoutIconImage = R.layout.sized_image;
    public static final int componentLayoutPromotedButton = R.layout.secondary_button;
    public static final int componentLayoutRegularGroup = R.layout.regular_group;
    public static final int componentLayoutRegularImage = R.layout.plain_image;
    public static final int componentLayoutRemoteImage = R.layout.basic_image;
    public static final int componentLayoutSpacer = R.layout.spacer;
    public static final int componentLayoutText = R.layout.prism_text;
    public static final int componentLayoutToggle = R.layout.toggle;
    public static final int componentLayoutToggleTiles = R.layout.toggle_tiles;
    public static final int componentLayoutLegacyButton = R.layout.legacy_button_component;
    public static final int componentLayoutLegacyCallToActionSuccess = R.layout.legacy_check_mark_component;
    public static final int componentLayoutLegacyDivider = R.layout.legacy_divider_component;
    public static final int componentLayoutLegacyEventHeroImage = R.layout.legacy_event_component;
    public static final int componentLayoutLegacyGroupedCallToAction = R.layout.legacy_grouped_call_to_action_component;
    public static final int componentLayoutLegacyGumstick = R.layout.view_gumstick;
    public static final int componentLayoutLegacyTextAction = R.layout.legacy_text_action_component;

    private ComponentLayoutIds() {
    }
}
