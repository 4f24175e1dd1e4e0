/*
 * Wraps a UrlFormats instance together with two int values and parcels all three, nesting the
 * UrlFormats as its own Parcelable. The nested object starts as an empty UrlFormats, so
 * getUrlFormats returns non-null unless a setter or the parcel stores null.
 */
package com.solrotix.http.models.urlformats;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlFormatsResponse  implements Parcelable {
	
	private int urlFormatsCheckSum;

	private int currentTrigger;
	
	private UrlFormats urlFormats = new UrlFormats();

	public int getUrlFormatsCheckSum() {
		return urlFormatsCheckSum;
	}

	public void setUrlFormatsCheckSum(int urlFormatsCheckSum) {
		this.urlFormatsCheckSum = urlFormatsCheckSum;
	}

	public int getCurrentTrigger() {
		return currentTrigger;
	}

	public void setCurrentTrigger(int currentTrigger) {
		this.currentTrigger = currentTrigger;
	}

	public UrlFormats getUrlFormats() {
		return urlFormats;
	}

	public void setUrlFormats(UrlFormats urlFormats) {
		this.urlFormats = urlFormats;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * writeValue autoboxes the ints to Integer. It writes the nested object with its class name,
	 * so that readValue can locate UrlFormats.CREATOR through the supplied class loader.
	 * createFromParcel reads the three values back in this same order.
	 */
	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
		out.writeValue(urlFormatsCheckSum);
		out.writeValue(currentTrigger);
		out.writeValue(urlFormats);
	}

	public static final Parcelable.Creator<UrlFormatsResponse> CREATOR = new Parcelable.Creator<UrlFormatsResponse>() {
	public UrlFormatsResponse createFromParcel(
		Parcel inParcel) {

		UrlFormatsResponse mData = new UrlFormatsResponse();
		mData.urlFormatsCheckSum = (Integer)inParcel.readValue(int.class.getClassLoader());
		mData.currentTrigger = (Integer)inParcel.readValue(int.class.getClassLoader());
		mData.urlFormats= ((UrlFormats)inParcel.readValue(com.solrotix.http.models.urlformats.UrlFormats.class.getClassLoader()));

		return mData;
	}

	public UrlFormatsResponse[] newArray(int size) {
			return new UrlFormatsResponse[size];
	}

	};
}
