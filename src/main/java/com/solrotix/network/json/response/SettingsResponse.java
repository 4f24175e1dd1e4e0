/*
 * Root response with two lists, of JSSettings and of JSEntrySorting entries.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSSettings;

import java.util.List;

public class SettingsResponse implements RootResponse {
	private List<JSSettings> settings;
	/**
	 * JSEntrySorting is used without an import, so it resolves to a type in this same package.
	 */
	private List<JSEntrySorting> entrySorting;

	public List<JSSettings> getSettings() { return settings;}
	public void setSettings(List<JSSettings> settings) { this.settings = settings; }

	public List<JSEntrySorting> getEntrySorting() {
		return entrySorting;
	}

	public void setEntrySorting(List<JSEntrySorting> entrySorting) {
		this.entrySorting = entrySorting;
	}
}
