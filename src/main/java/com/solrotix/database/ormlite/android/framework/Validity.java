/*
 * Declares a validity check plus an overload that takes an initialize flag.
 */
package com.solrotix.database.ormlite.android.framework;

public interface Validity {
	boolean isValid();
	boolean isValid(boolean initialize);
}
