/*
 * Wraps the Analytics object together with two int values and parcels all three in a fixed order,
 * nesting the Analytics parcel inside its own.
 */
package com.solrotix.http.models.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyticsResponse implements Parcelable {

	private int analyticsCheckSum;
	private int currentTrigger;
	/**
	 * Created up front, so getAnalytics() returns non-null on a new instance.
	 */
	private Analytics analytics = new Analytics();

	public AnalyticsResponse(){
	}

	public int getAnalyticsCheckSum() {
		return analyticsCheckSum;
	}

	public void setAnalyticsCheckSum(int analyticsCheckSum) {
		this.analyticsCheckSum = analyticsCheckSum;
	}

	public int getCurrentTrigger() {
		return currentTrigger;
	}

	public void setCurrentTrigger(int currentTrigger) {
		this.currentTrigger = currentTrigger;
	}

	public Analytics getAnalytics() {
		return analytics;
	}

	public void setAnalytics(Analytics analytics) {
		this.analytics = analytics;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue boxes each int to Integer and tags it, so the read side must use readValue
		// rather than readInt.
		dest.writeValue(analyticsCheckSum);
		dest.writeValue(currentTrigger);
		dest.writeValue(analytics);
	}

	public static final Parcelable.Creator<AnalyticsResponse> CREATOR  =  new Parcelable.Creator<AnalyticsResponse>() {

		@Override
		public AnalyticsResponse createFromParcel(Parcel parcel) {
			AnalyticsResponse vo = new AnalyticsResponse();
			// readValue returns an Integer, which the cast unboxes. The loader argument is null
			// for a primitive class, and readValue still reads boxed values with it.
			vo.analyticsCheckSum = ((int)parcel.readValue((int.class.getClassLoader())));
			vo.currentTrigger = ((int)parcel.readValue((int.class.getClassLoader())));
			vo.analytics = ((Analytics)parcel.readValue((Analytics.class.getClassLoader())));
			return vo;
		}

		@Override
		public AnalyticsResponse[] newArray(int size) {
			return new AnalyticsResponse[size];
		}

	};

}
