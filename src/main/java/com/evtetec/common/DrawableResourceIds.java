/*
 * Declares a single public static final int constant and nothing else.
 */
package com.evtetec.common;

public final class DrawableResourceIds {

    public static final int iconDrawableId = 2131231385;
}
