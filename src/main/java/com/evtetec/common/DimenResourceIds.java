/*
 * Declares three public static final int constants and no other members.
 */
package com.evtetec.common;

public final class DimenResourceIds {

    public static final int marginDimenId = 2131165320;

    public static final int paddingDimenId = 2131165968;

    public static final int spacingDimenId = 2131165971;
}
