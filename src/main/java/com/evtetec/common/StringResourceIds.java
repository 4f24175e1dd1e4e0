/*
 * Declares a single public static final int constant, nothing else.
 */
package com.evtetec.common;

public final class StringResourceIds {

    public static final int titleStringId = 2131034123;
}
