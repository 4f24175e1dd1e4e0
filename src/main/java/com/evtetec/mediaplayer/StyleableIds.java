package com.evtetec.mediaplayer;

/**
 * Styleable attributes of the media player widgets; each field holds the same value as its generated R.styleable entry.
 */
public final class StyleableIds {

    public static final int[] travelSeekBar = R.styleable.TravelSeekBar;
    public static final int travelSeekBarCustomProgressDrawable = R.styleable.TravelSeekBar_customProgressDrawable;
}
