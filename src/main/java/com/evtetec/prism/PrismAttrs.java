package com.evtetec.prism;

/**
 * Styleables of the Prism widgets (ExpandableTextView, ErrorView); each field holds the same
 * value as its generated R.styleable entry.
 */
public final class PrismAttrs {

    public static final int[] ExpandableTextStyleable = R.styleable.PrismExpandableText;
    public static final int EllipsisTextAttr = R.styleable.PrismExpandableText_ellipsisText;
    public static final int ActionTextAttr = R.styleable.PrismExpandableText_actionText;
    public static final int CollapseMaxLinesAttr = R.styleable.PrismExpandableText_collapseMaxLines;

    public static final int[] ErrorViewStyleable = R.styleable.PrismErrorView;
    public static final int LabelAttr = R.styleable.PrismErrorView_errorLabel;
    public static final int MessageAttr = R.styleable.PrismErrorView_errorMessage;
}
