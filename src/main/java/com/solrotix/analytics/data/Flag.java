package com.solrotix.analytics.data;

/**
 * Generic flag class. Can keep track if a flag was set or not for reporting to
 * the analytics logs.
 */
public class Flag {
	private final String mTag;
	/**
	 * Starts false until set() is called.
	 */
	private boolean mFlag;

	/**
	 * Instantiates a new "flag" with the specific tag.
	 * 
	 * @param tag
	 *            the tag to associate with this flag.
	 */
	public Flag(String tag) {
		mTag = tag;
	}

	/**
	 * Returns the tag associated with the flag.
	 * 
	 * @return the tag
	 */
	public String getTag() {
		return mTag;
	}

	/**
	 * Mark the flag as "on" or "set".
	 */
	public void set() {
		mFlag = true;
	}

	/**
	 * Mark the flag as "off" or "unset".
	 */
	public void clear() {
		mFlag = false;
	}

	/**
	 * @return true if the flag is set, false otherwise.
	 */
	public boolean isSet() {
		return mFlag;
	}

	@Override
	public String toString() {
		return mFlag ? "YES" : "NO";
	}

}
