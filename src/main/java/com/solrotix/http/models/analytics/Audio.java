/*
 * Holds six string settings as a Parcelable leaf of the analytics tree, which Nielsen carries as a
 * nested value. writeToParcel and createFromParcel handle the fields in the same declaration
 * order, and that order is the only thing that matches a written value to its field.
 */
package com.solrotix.http.models.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class Audio implements Parcelable {

	/**
	 * Empty-string defaults keep getters non-null on a new instance. Setters and parcel reads may
	 * still store null.
	 */
	private String appid = "";
	private String sfcode = "";
	private String assetIdPodcast = "";
	private String assetIdOtherAudio = "";
	private String channel = "";
	private String dataSrc = "";


	public Audio(){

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

	public String getAssetIdPodcast() {
		return assetIdPodcast;
	}

	public void setAssetIdPodcast(String assetIdPodcast) {
		this.assetIdPodcast = assetIdPodcast;
	}

	public String getAssetIdOtherAudio() {
		return assetIdOtherAudio;
	}

	public void setAssetIdOtherAudio(String assetIdOtherAudio) {
		this.assetIdOtherAudio = assetIdOtherAudio;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getDataSrc() {
		return dataSrc;
	}

	public void setDataSrc(String dataSrc) {
		this.dataSrc = dataSrc;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		// Each writeValue tags a String. A new field has to go at the same position here and in
		// createFromParcel.
		dest.writeValue(appid);
		dest.writeValue(sfcode);
		dest.writeValue(assetIdPodcast);
		dest.writeValue(assetIdOtherAudio);
		dest.writeValue(channel);
		dest.writeValue(dataSrc);
	}

	public static final Parcelable.Creator<Audio> CREATOR  =  new Parcelable.Creator<Audio>() {

		@Override
		public Audio createFromParcel(Parcel parcel) {
			// Built with the no-arg constructor, whose defaults are then replaced by the six
			// values read back in write order.
			Audio vo = new Audio();
			vo.appid = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.sfcode = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.assetIdPodcast = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.assetIdOtherAudio = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.channel = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.dataSrc = ((String)parcel.readValue((String.class.getClassLoader())));
			return vo;
		}

		@Override
		public Audio[] newArray(int size) {
			return new Audio[size];
		}

	};

}
