/*
 * Tagged boolean flag that starts cleared; toString renders it as the "Yes" or "No" values used in
 * analytics maps.
 */
package com.solrotix.droid.tc.analytics;

public class Flag {
	
	private boolean mFlag;
	private final String mTag;
	
	public Flag(final String tag) {
		mTag = tag;
	}
	
	public String getTag() {
		return mTag;
	}
	
	public void set() {
		mFlag = true;
	}
	
	public void clear() {
		mFlag = false;
	}
	
	public boolean isSet() {
		return mFlag;
	}
	
	@Override
	public String toString() {
		return mFlag ? "Yes" : "No";
	}

}
