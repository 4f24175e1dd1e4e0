package com.solrotix.droid.tc.data;

import com.solrotix.network.json.response.UserProperties;

/**
 * Base class for parsing out the entries JSON into object form for the settings menu.
 */
public class EntriesResponse {
	/**
	 * Field names must match the JSON keys they are parsed from.
	 */
	public Entry[] entry;
	public UserProperties userProperties;
}
