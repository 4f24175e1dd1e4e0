package com.evtetec.common;

/**
 * View ids of the modal dialog layouts; each field holds the same value as its generated R.id entry.
 */
public final class ViewResourceIds {

    public static final int title = R.id.title;
    public static final int message = R.id.message;
    public static final int positiveButton = R.id.positiveButton;
    public static final int negativeButton = R.id.negativeButton;
    public static final int checkbox = R.id.checkbox;
    public static final int options = R.id.options;
    public static final int firstRadioButton = R.id.firstRadioButton;
    public static final int secondRadioButton = R.id.secondRadioButton;
}
