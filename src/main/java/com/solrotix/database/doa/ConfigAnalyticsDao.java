/*
 * Declares the analytics configuration store, shaped like the ads one. It has a whole-config query
 * that returns the ConfigAnalytics holder, a raw value lookup by key, a single-row lookup that
 * returns DBConfigAnalytics, and a save that takes a women/men flag. ConfigAnalytics itself is a
 * plain holder of nine string settings with getters, setters and no checks.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBConfigAnalytics;

import java.sql.SQLException;

public interface ConfigAnalyticsDao extends ObservableDao<DBConfigAnalytics, Integer>
{

	public ConfigAnalytics queryConfigAnalytics() throws SQLException;

	public String queryConfigAnalyticsValue( String key ) throws SQLException;

	/**
	 * Overloads the no-argument form: this one takes a key and returns the matching
	 * DBConfigAnalytics row itself rather than a holder.
	 */
	public DBConfigAnalytics queryConfigAnalytics( String key ) throws SQLException;

	public void saveConfigAnalytics( ConfigAnalytics analyticsConfig, boolean isWomen ) throws SQLException;

	/**
	 * No constructor is declared, so every field starts null until its setter is called.
	 */
	public static class ConfigAnalytics
	{
		private String nielsenStaticAppId;
		private String nielsenStaticSFCode;
		private String localyticsAppKey;
		private String omnitureTrackingServer;
		private String omnitureChannel;
		private String omnitureAppName;
		private String omnitureRSID;
		private String outbrainAppId;
		private String outbrainNonCompliantAppId;

		/**
		 * Each getter and setter reads or writes one field directly, with no conversion or default
		 * value.
		 */
		public String getNielsenStaticAppId()
		{
			return nielsenStaticAppId;
		}

		public void setNielsenStaticAppId( String nielsenStaticAppId )
		{
			this.nielsenStaticAppId = nielsenStaticAppId;
		}

		public String getNielsenStaticSFCode()
		{
			return nielsenStaticSFCode;
		}

		public void setNielsenStaticSFCode( String nielsenStaticSFCode )
		{
			this.nielsenStaticSFCode = nielsenStaticSFCode;
		}

		public String getLocalyticsAppKey()
		{
			return localyticsAppKey;
		}

		public void setLocalyticsAppKey( String localyticsAppKey )
		{
			this.localyticsAppKey = localyticsAppKey;
		}

		public String getOmnitureTrackingServer()
		{
			return omnitureTrackingServer;
		}

		public void setOmnitureTrackingServer( String omnitureTrackingServer )
		{
			this.omnitureTrackingServer = omnitureTrackingServer;
		}

		public String getOmnitureChannel()
		{
			return omnitureChannel;
		}

		public void setOmnitureChannel( String ommitureChannel )
		{
			this.omnitureChannel = ommitureChannel;
		}

		public String getOmnitureAppName()
		{
			return omnitureAppName;
		}

		public void setOmnitureAppName( String ommitureAppName )
		{
			this.omnitureAppName = ommitureAppName;
		}

		public String getOmnitureRSID()
		{
			return omnitureRSID;
		}

		public void setOmnitureRSID( String ommitureRSID )
		{
			this.omnitureRSID = ommitureRSID;
		}

		public String getOutbrainAppId()
		{
			return outbrainAppId;
		}

		public void setOutbrainAppId( String outbrainAppId )
		{
			this.outbrainAppId = outbrainAppId;
		}

		public String getOutbrainNonCompliantAppId()
		{
			return outbrainNonCompliantAppId;
		}

		public void setOutbrainNonCompliantAppId( String outbrainNonCompliantAppId )
		{
			this.outbrainNonCompliantAppId = outbrainNonCompliantAppId;
		}
	}

}
