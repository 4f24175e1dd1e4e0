package com.evtetec.prism;

/**
 * Holds one view id; the value matches R.id.prism_extra_id.
 */
public final class PrismExtraIds {
    public static final int extraId = R.id.prism_extra_id;
}
