/*
 * Holds six string settings as the second Parcelable leaf under Nielsen, shaped like Audio but
 * with its own set of fields. Its write and read methods cover the same fields in the same order,
 * which is all that pairs a parcelled value with its field.
 */
package com.solrotix.http.models.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class Video implements Parcelable {

	/**
	 * Empty-string defaults keep getters non-null on a new instance. Setters accept null, and a
	 * null comes back through the parcel as null.
	 */
	private String appid = "";
	private String sfcode = "";
	private String dataSrc = "";
	private String vcId = "";
	private String trackingServer = "";
	private String publisher = "";

	public Video(){

	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getSfcode() {
		return sfcode;
	}

	public void setSfcode(String sfcode) {
		this.sfcode = sfcode;
	}

	public String getDataSrc() {
		return dataSrc;
	}

	public void setDataSrc(String dataSrc) {
		this.dataSrc = dataSrc;
	}

	public String getVcId() {
		return vcId;
	}

	public void setVcId(String vcId) {
		this.vcId = vcId;
	}

	public String getTrackingServer() {
		return trackingServer;
	}

	public void setTrackingServer(String trackingServer) {
		this.trackingServer = trackingServer;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		// The order here is the contract with createFromParcel. A field added to one list but not
		// the other shifts every later value.
		dest.writeValue(appid);
		dest.writeValue(sfcode);
		dest.writeValue(dataSrc);
		dest.writeValue(vcId);
		dest.writeValue(trackingServer);
		dest.writeValue(publisher);
	}

	public static final Parcelable.Creator<Video> CREATOR  =  new Parcelable.Creator<Video>() {

		@Override
		public Video createFromParcel(Parcel parcel) {
			// Fields are set directly rather than through setters, since the creator sits inside
			// the class and can reach them.
			Video vo = new Video();
			vo.appid = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.sfcode = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.dataSrc = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.vcId = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.trackingServer = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.publisher = ((String)parcel.readValue((String.class.getClassLoader())));
			return vo;
		}

		@Override
		public Video[] newArray(int size) {
			return new Video[size];
		}

	};

}
