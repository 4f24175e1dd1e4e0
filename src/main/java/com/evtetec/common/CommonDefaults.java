package com.evtetec.common;

/**
 * Shared default values. UNSET is the "no value" marker: 0, the null resource id.
 */
public final class CommonDefaults {

    public static final int UNSET = 0;
}
