/*
 * Holds a list of JSFeed items and a list of integers under unpublished, and renders both as text
 * in toString.
 */
package com.solrotix.network.json;

import java.util.List;

public class JSNowFeed {

	private List<JSFeed> feed;
	private List<Integer> unpublished;

	public List<JSFeed> getFeed() {
		return feed;
	}
	public void setFeed(List<JSFeed> feed) {
		this.feed = feed;
	}
	public List<Integer> getUnpublished() {
		return unpublished;
	}
	public void setUnpublished(List<Integer> unpublished) {
		this.unpublished = unpublished;
	}

	/**
	 * The feed label is always printed, even when feed is null, while the unpublished section is
	 * added only when that list is non-null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\r\n\tfeed:");
		if (feed != null) {
			for (JSFeed jsFeed : feed) {
				// Every item is followed by a comma, the last one included, so two items give
				// "a,b,".
				sb.append(jsFeed.toString()).append(",");
			}
		}

		if(unpublished == null){
			return sb.toString();
		}
		else{
			sb.append("\r\n\tunpublished:");
			for (Integer jsUnpublished : unpublished) {
				sb.append(jsUnpublished).append(",");
			}
			return sb.toString();
		}

	}

}
