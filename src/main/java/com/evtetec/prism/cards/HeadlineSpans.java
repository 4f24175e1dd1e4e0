package com.evtetec.prism.cards;

/** Text appearances of the heading levels (R.style), largest first. */
public final class HeadlineSpans {
    public static final int large = R.style.PrismHeadline_Large;
    public static final int medium = R.style.PrismHeadline_Medium;
    public static final int small = R.style.PrismHeadline_Small;
    public static final int tiny = R.style.PrismHeadline_Tiny;

    private HeadlineSpans() {
    }
}
