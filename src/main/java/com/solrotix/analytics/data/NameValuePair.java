package com.solrotix.analytics.data;

/**
 * A name and its value to report with a tracking summary. The name is fixed; the value may be
 * replaced (TrackingSummaryImpl.addPair updates the stored pair in place).
 */
public class NameValuePair {
	private final String mName;
	private String mValue;

	public NameValuePair(String name) {
		this(name, null);
	}

	public NameValuePair(String name, String value) {
		mName = name;
		mValue = value;
	}

	public String getName() {
		return mName;
	}

	public String getValue() {
		return mValue;
	}

	public void setValue(String value) {
		mValue = value;
	}

	@Override
	public String toString() {
		return mName + "=" + mValue;
	}
}
