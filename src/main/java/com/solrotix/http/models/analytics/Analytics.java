/*
 * Holds seventeen configuration values, fifteen strings plus a nested Nielsen and a nested
 * UMADPARAMcsid object, behind plain getters and setters, and lets the whole tree cross Android
 * component boundaries as a Parcelable. writeToParcel flattens the fields into a Parcel, and
 * CREATOR.createFromParcel rebuilds a fresh instance by reading them back. The parcel stores no
 * field names, so only the order of the write and read sequences ties each value to its field.
 * AnalyticsResponse nests it and parcels it the same way.
 */
package com.solrotix.http.models.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class Analytics implements Parcelable {

	/**
	 * Defaults to an empty string, as do the other String fields, so getters on a new instance
	 * return "" rather than null. A setter or a parcel read can still store null.
	 */
	private String localyticsAppKey = "";
	private String omnitureTrackingServer = "";
	private String localyticsAppKeyWindows = "";
	private String localyticsAppKeyAndroid = "";
	private String omnitureChannel = "";
	private String omnitureAppName = "";
	private String omnitureRSID = "";
	private String localyticsAppKeyAndroidTablet = "";
	/**
	 * Nested objects are created up front, so callers can chain getNielsen().getAudio() on a new
	 * instance without a null check.
	 */
	private Nielsen nielsen = new Nielsen();
	private String omnitureRSIDTablet = "";
	private String localyticsAppKeyTablet = "";
	private String outbrainAppId = "";
	private String outbrainNonCompliantAppId = "";
	private String blueKaiSiteID = "";
	private String headerBiddingAdID = "";
	private UMADPARAMcsid uMADPARAMcsid = new UMADPARAMcsid();
	private String kochavaGUID = "";


	/**
	 * No-arg constructor used by CREATOR, which then overwrites every field from the parcel.
	 */
	public Analytics(){

	}

	public String getLocalyticsAppKey() {
		return localyticsAppKey;
	}

	public void setLocalyticsAppKey(String localyticsAppKey) {
		this.localyticsAppKey = localyticsAppKey;
	}

	public String getOmnitureTrackingServer() {
		return omnitureTrackingServer;
	}

	public void setOmnitureTrackingServer(String omnitureTrackingServer) {
		this.omnitureTrackingServer = omnitureTrackingServer;
	}

	public String getLocalyticsAppKeyWindows() {
		return localyticsAppKeyWindows;
	}

	public void setLocalyticsAppKeyWindows(String localyticsAppKeyWindows) {
		this.localyticsAppKeyWindows = localyticsAppKeyWindows;
	}

	public String getLocalyticsAppKeyAndroid() {
		return localyticsAppKeyAndroid;
	}

	public void setLocalyticsAppKeyAndroid(String localyticsAppKeyAndroid) {
		this.localyticsAppKeyAndroid = localyticsAppKeyAndroid;
	}

	public String getOmnitureChannel() {
		return omnitureChannel;
	}

	public void setOmnitureChannel(String omnitureChannel) {
		this.omnitureChannel = omnitureChannel;
	}

	public String getOmnitureAppName() {
		return omnitureAppName;
	}

	public void setOmnitureAppName(String omnitureAppName) {
		this.omnitureAppName = omnitureAppName;
	}

	public String getOmnitureRSID() {
		return omnitureRSID;
	}

	public void setOmnitureRSID(String omnitureRSID) {
		this.omnitureRSID = omnitureRSID;
	}

	public String getLocalyticsAppKeyAndroidTablet() {
		return localyticsAppKeyAndroidTablet;
	}

	public void setLocalyticsAppKeyAndroidTablet(String localyticsAppKeyAndroidTablet) {
		this.localyticsAppKeyAndroidTablet = localyticsAppKeyAndroidTablet;
	}

	public Nielsen getNielsen() {
		return nielsen;
	}

	/**
	 * Stores the reference as given, so later changes to the passed object show through this one.
	 * Null is accepted.
	 */
	public void setNielsen(Nielsen nielsen) {
		this.nielsen = nielsen;
	}

	public String getOmnitureRSIDTablet() {
		return omnitureRSIDTablet;
	}

	public void setOmnitureRSIDTablet(String omnitureRSIDTablet) {
		this.omnitureRSIDTablet = omnitureRSIDTablet;
	}

	public String getLocalyticsAppKeyTablet() {
		return localyticsAppKeyTablet;
	}

	public void setLocalyticsAppKeyTablet(String localyticsAppKeyTablet) {
		this.localyticsAppKeyTablet = localyticsAppKeyTablet;
	}

	public String getOutbrainAppId() {
		return outbrainAppId;
	}

	public void setOutbrainAppId(String outbrainAppId) {
		this.outbrainAppId = outbrainAppId;
	}

	public String getOutbrainNonCompliantAppId() {
		return outbrainNonCompliantAppId;
	}

	public void setOutbrainNonCompliantAppId(String outbrainNonCompliantAppId) {
		this.outbrainNonCompliantAppId = outbrainNonCompliantAppId;
	}

	public String getBlueKaiSiteID() {
		return blueKaiSiteID;
	}

	public void setBlueKaiSiteID(String blueKaiSiteID) {
		this.blueKaiSiteID = blueKaiSiteID;
	}

	public String getHeaderBiddingAdID() {
		return headerBiddingAdID;
	}

	public void setHeaderBiddingAdID(String headerBiddingAdID) {
		this.headerBiddingAdID = headerBiddingAdID;
	}

	public UMADPARAMcsid getUMADPARAMcsid() {
		return uMADPARAMcsid;
	}

	public void setUMADPARAMcsid(UMADPARAMcsid uMADPARAMcsid) {
		this.uMADPARAMcsid = uMADPARAMcsid;
	}

	public String getKochavaGUID() {
		return kochavaGUID;
	}

	public void setKochavaGUID(String kochavaGUID) {
		this.kochavaGUID = kochavaGUID;
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes all seventeen fields in declaration order with writeValue, which puts a type tag
	 * before each value. createFromParcel must read them back in exactly this order, so adding,
	 * removing or reordering a field here needs the same change there.
	 */
	@Override 
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(localyticsAppKey);
		dest.writeValue(omnitureTrackingServer);
		dest.writeValue(localyticsAppKeyWindows);
		dest.writeValue(localyticsAppKeyAndroid);
		dest.writeValue(omnitureChannel);
		dest.writeValue(omnitureAppName);
		dest.writeValue(omnitureRSID);
		dest.writeValue(localyticsAppKeyAndroidTablet);
		// For a nested Parcelable, writeValue records its class name and then calls its own
		// writeToParcel, so Nielsen's field order becomes part of this stream too.
		dest.writeValue(nielsen);
		dest.writeValue(omnitureRSIDTablet);
		dest.writeValue(localyticsAppKeyTablet);
		dest.writeValue(outbrainAppId);
		dest.writeValue(outbrainNonCompliantAppId);
		dest.writeValue(blueKaiSiteID);
		dest.writeValue(headerBiddingAdID);
		dest.writeValue(uMADPARAMcsid);
		dest.writeValue(kochavaGUID);
	}

	/**
	 * Android finds this by reflection using its exact name, so it must stay public, static and
	 * named CREATOR.
	 */
	public static final Parcelable.Creator<Analytics> CREATOR  =  new Parcelable.Creator<Analytics>() {

		@Override
		public Analytics createFromParcel(Parcel parcel) {
			Analytics vo = new Analytics();
			// Each read takes the next tagged value. A null written earlier comes back as null and
			// replaces the empty-string default.
			vo.localyticsAppKey = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.omnitureTrackingServer = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.localyticsAppKeyWindows = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.localyticsAppKeyAndroid = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.omnitureChannel = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.omnitureAppName = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.omnitureRSID = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.localyticsAppKeyAndroidTablet = ((String)parcel.readValue((String.class.getClassLoader())));
			// Passing the nested class's loader lets readValue locate that class's CREATOR when it
			// rebuilds the object.
			vo.nielsen = ((Nielsen)parcel.readValue((Nielsen.class.getClassLoader())));
			vo.omnitureRSIDTablet = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.localyticsAppKeyTablet = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.outbrainAppId = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.outbrainNonCompliantAppId = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.blueKaiSiteID = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.headerBiddingAdID = ((String)parcel.readValue((String.class.getClassLoader())));
			vo.uMADPARAMcsid = ((UMADPARAMcsid)parcel.readValue((UMADPARAMcsid.class.getClassLoader())));
			vo.kochavaGUID = ((String)parcel.readValue((String.class.getClassLoader())));
			return vo;
		}

		// Parcel uses this when reading arrays of this type; the slots start as null.
		@Override
		public Analytics[] newArray(int size) {
			return new Analytics[size];
		}

	};

}
