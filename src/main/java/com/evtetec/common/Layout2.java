package com.evtetec.common;

/**
 * Holds the layout of TextViewBinding; the value matches R.layout.text_view.
 */
public final class Layout2 {

    public static final int layoutId = R.layout.text_view;
}
