package com.evtetec.common;

/**
 * The styleables of the common widgets; each field holds the same value as its generated
 * R.styleable entry.
 */
public final class ViewStyleables {

    public static final int[] BugView = R.styleable.BugView;
    public static final int BugView_backgroundColor = R.styleable.BugView_bugBackgroundColor;
    public static final int BugView_text = R.styleable.BugView_bugText;
    public static final int BugView_textColor = R.styleable.BugView_bugTextColor;
    public static final int BugView_liveIcon = R.styleable.BugView_bugLiveIcon;

    public static final int[] AnimatedImageView = R.styleable.AnimatedImageView;
    public static final int AnimatedImageView_loopAnimation = R.styleable.AnimatedImageView_loopAnimation;
    public static final int AnimatedImageView_animatorResId = R.styleable.AnimatedImageView_vectorDrawableAnimator;

    public static final int[] EspnIconView = R.styleable.EspnIconView;
    public static final int EspnIconView_iconUri = R.styleable.EspnIconView_iconFontText;
    public static final int EspnIconView_iconColor = R.styleable.EspnIconView_iconColor;

    public static final int[] EspnImageView = R.styleable.EspnImageView;
    public static final int EspnImageView_placeholder = R.styleable.EspnImageView_defaultResourceId;
    public static final int EspnImageView_roundCornerRadius = R.styleable.EspnImageView_roundCornerRadius;
}
