/*
 * Creates an empty ArrayList whose element type the caller infers.
 */
package com.solrotix.droid.tc.util;

import java.util.ArrayList;
import java.util.List;

public class Lists {

	public static <T> List<T> newList() {
		return new ArrayList<T>();
	}
	
}
