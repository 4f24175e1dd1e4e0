/*
 * Declares one public static final int constant and no other members.
 */
package com.evtetec.common;

public final class IdResourceIds {

    public static final int contentViewId = 2131296256;
}
