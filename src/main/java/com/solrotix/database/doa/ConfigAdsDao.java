/*
 * Defines the ads configuration store: settings live as key/value DBConfigAds rows, written with a
 * women/men flag, and the nested ConfigAds holder gathers them into typed fields. The five string
 * constants are the row keys under which ConfigAdsDaoImpl writes and reads each holder field.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBConfigAds;

import java.sql.SQLException;

public interface ConfigAdsDao extends ObservableDao<DBConfigAds, Integer>
{

	String ADS_CONFIG_KEY = "key";
	String ADS_CONFIG_IN_CONTENT_START = "incontentStart";
	String ADS_CONFIG_IN_CONTENT_OFFSET = "incontentOffset";
	String ADS_CONFIG_INTERSTITIAL_FREQUENCY = "interstitialFrequency";
	String ADS_CONFIG_KEY_PARAMS = "keyParams";

	/**
	 * The implementation assembles this holder from several rows and returns null when the key row
	 * is absent or its value is empty.
	 */
	public ConfigAds queryConfigAds() throws SQLException;

	public String queryConfigAdsValue( String key ) throws SQLException;

	public DBConfigAds queryConfigAds( String key ) throws SQLException;

	public void saveConfigAds( ConfigAds adsConfig, boolean isWomen ) throws SQLException;

	public static class ConfigAds
	{
		/**
		 * queryConfigAds sets each of the three int fields to -1 when its stored text is missing
		 * or is not a whole number.
		 */
		private int incontentStart;
		private int incontentOffset;
		private int interstitialFrequency;
		private String key;
		private String keyParams;

		public int getInContentStart()
		{
			return incontentStart;
		}

		public void setInContentStart( int incontentStart )
		{
			this.incontentStart = incontentStart;
		}

		public int getInContentOffset()
		{
			return incontentOffset;
		}

		public void setInContentOffset( int incontentOffset )
		{
			this.incontentOffset = incontentOffset;
		}

		public int getInterstitialFrequency()
		{
			return interstitialFrequency;
		}

		public void setInterstitialFrequency( int incontentInterstitialCount )
		{
			this.interstitialFrequency = incontentInterstitialCount;
		}

		public String getKey()
		{
			return key;
		}

		public void setKey( String key )
		{
			this.key = key;
		}

		public String getKeyParams()
		{
			return keyParams;
		}

		public void setKeyParams( String keyparams )
		{
			this.keyParams = keyparams;
		}
	}

}
