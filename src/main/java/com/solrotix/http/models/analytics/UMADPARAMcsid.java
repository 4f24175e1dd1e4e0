/*
 * Holds three string values as a Parcelable that Analytics nests, writing and reading them in the
 * same fixed order.
 */
package com.solrotix.http.models.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class UMADPARAMcsid implements Parcelable {

	/**
	 * Each field starts as an empty string, so a new instance never returns null until a setter or
	 * a parcel read stores one.
	 */
	private String general = "";
	private String hSVTablet = "";
	private String hSVHandset = "";


	public UMADPARAMcsid(){
	}

	public String getGeneral() {
		return general;
	}

	public void setGeneral(String general) {
		this.general = general;
	}

	public String getHSVTablet() {
		return hSVTablet;
	}

	public void setHSVTablet(String hSVTablet) {
		this.hSVTablet = hSVTablet;
	}

	public String getHSVHandset() {
		return hSVHandset;
	}

	public void setHSVHandset(String hSVHandset) {
		this.hSVHandset = hSVHandset;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		// createFromParcel reads these three back in this order. The parcel carries no names, so
		// swapping two lines here would swap their values on the other side.
		dest.writeValue(general);
		dest.writeValue(hSVTablet);
		dest.writeValue(hSVHandset);
	}

	public static final Parcelable.Creator<UMADPARAMcsid> CREATOR  =  new Parcelable.Creator<UMADPARAMcsid>() {

		@Override
		public UMADPARAMcsid createFromParcel(Parcel parcel) {
			UMADPARAMcsid vo = new UMADPARAMcsid();
			vo.general = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.hSVTablet = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.hSVHandset = ((String)parcel.readValue((String.class.getClassLoader())));
			return vo;
		}

		@Override
		public UMADPARAMcsid[] newArray(int size) {
			return new UMADPARAMcsid[size];
		}

	};

}
