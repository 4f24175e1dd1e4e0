/*
 * Groups three JSTwitterProfileImage sizes (small, medium and full), each set and read on its own,
 * so any of them stays null until it is set.
 */
package com.solrotix.network.json;

public class JSTwitterImageGroup {

	private JSTwitterProfileImage small;
	private JSTwitterProfileImage medium;
	private JSTwitterProfileImage full;

	public JSTwitterProfileImage getSmall() {
		return small;
	}

	public void setSmall(JSTwitterProfileImage small) {
		this.small = small;
	}

	public JSTwitterProfileImage getMedium() {
		return medium;
	}

	public void setMedium(JSTwitterProfileImage medium) {
		this.medium = medium;
	}

	public JSTwitterProfileImage getFull() {
		return full;
	}

	public void setFull(JSTwitterProfileImage full) {
		this.full = full;
	}

}
