/*
 * Pairs a JSTwitterUser with a JSTwitterStatus; TwitterFeedResponse holds a list of these as its
 * statuses.
 */
package com.solrotix.network.json;

public class JSTwitterObj {

	private JSTwitterUser user;
	private JSTwitterStatus status;

	public JSTwitterStatus getStatus() {
		return status;
	}

	public void setStatus(JSTwitterStatus status) {
		this.status = status;
	}

	public JSTwitterUser getUser() {
		return user;
	}

	public void setUser(JSTwitterUser user) {
		this.user = user;
	}


}
