package com.evtetec.libCommerce;

/** Dimensions of the commerce screens (R.dimen.commerce_*). */
public final class Dimens {
    public static final int groupItemSpacing = R.dimen.commerce_group_item_spacing;
    public static final int textSideMargin = R.dimen.commerce_text_side_margin;

    private Dimens() {
    }
}
