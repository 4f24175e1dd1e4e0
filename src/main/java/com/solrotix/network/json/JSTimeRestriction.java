/*
 * Carries an embargo date and an expiration date as plain strings; nothing here parses or compares
 * them.
 */
package com.solrotix.network.json;

public class JSTimeRestriction {

	private String embargoDate;
	private String expirationDate;
	
	public String getEmbargoDate() {
		return embargoDate;
	}
	public void setEmbargoDate(String embargoDate) {
		this.embargoDate = embargoDate;
	}
	public String getExpirationDate() {
		return expirationDate;
	}
	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}
}
