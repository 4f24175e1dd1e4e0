/*
 * Groups four strings with an Audio and a Video object and parcels them as one unit, which
 * Analytics nests. Both nested objects go through writeValue, so each one writes its class name
 * followed by its own fields. The reading side rebuilds them through their own CREATOR fields, so
 * the read order here has to follow the write order exactly.
 */
package com.solrotix.http.models.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class Nielsen implements Parcelable {

	private String configKey = "";
	private String clientId = "";
	private String appname = "";
	private String provider = "";
	/**
	 * Created up front, so getAudio() and getVideo() return non-null on a new instance. The
	 * setters replace them by reference and accept null.
	 */
	private Audio audio = new Audio();
	private Video video = new Video();


	public Nielsen(){
	}

	public String getConfigKey() {
		return configKey;
	}

	public void setConfigKey(String configKey) {
		this.configKey = configKey;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public Audio getAudio() {
		return audio;
	}

	public void setAudio(Audio audio) {
		this.audio = audio;
	}

	public Video getVideo() {
		return video;
	}

	public void setVideo(Video video) {
		this.video = video;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(configKey);
		dest.writeValue(clientId);
		dest.writeValue(appname);
		dest.writeValue(provider);
		dest.writeValue(audio);
		dest.writeValue(video);
	}

	public static final Parcelable.Creator<Nielsen> CREATOR  =  new Parcelable.Creator<Nielsen>() {

		@Override
		public Nielsen createFromParcel(Parcel parcel) {
			Nielsen vo = new Nielsen();
			vo.configKey = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.clientId = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.appname = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.provider = ((String)parcel.readValue((String.class.getClassLoader())));
			// The Audio class loader lets readValue find Audio.CREATOR. A null written earlier
			// reads back as null.
			vo.audio = ((Audio)parcel.readValue((Audio.class.getClassLoader())));
			vo.video = ((Video)parcel.readValue((Video.class.getClassLoader())));
			return vo;
		}

		@Override
		public Nielsen[] newArray(int size) {
			return new Nielsen[size];
		}

	};

}
