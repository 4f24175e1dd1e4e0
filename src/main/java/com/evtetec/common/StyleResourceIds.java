/*
 * Declares two public static final int constants and nothing else.
 */
package com.evtetec.common;

public final class StyleResourceIds {

    public static final int primaryStyleId = 2131886964;

    public static final int secondaryStyleId = 2131886810;
}
