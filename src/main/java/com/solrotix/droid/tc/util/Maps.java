package com.solrotix.droid.tc.util;

import java.util.HashMap;
import java.util.Map;

public class Maps {

	public static <K, V> Map<K, V> newMap() {
		return new HashMap<K, V>();
	}

}
