/*
 * Holds up to three JSImage variants of one poster: full, large and default.
 */
package com.solrotix.network.json;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JSPosterImage {

	private JSImage full;
	private JSImage large;
	/**
	 * default is a Java keyword, so the field is named default_ and this Jackson annotation maps
	 * it to the JSON key "default".
	 */
	@JsonProperty("default")
	private JSImage default_;

	public JSImage getFull() {
		return full;
	}

	public void setFull(JSImage full) {
		this.full = full;
	}

	public JSImage getLarge() {
		return large;
	}

	public void setLarge(JSImage large) {
		this.large = large;
	}

	public JSImage getDefault() {
		return default_;
	}

	public void setDefault(JSImage default_) {
		this.default_ = default_;
	}
}
