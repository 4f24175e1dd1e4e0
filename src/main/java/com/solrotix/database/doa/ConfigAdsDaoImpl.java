/*
 * Stores the ads settings as one DBConfigAds row per key and converts between those rows and the
 * ConfigAds holder. Saving writes five rows inside one callBatchTasks call, each through
 * updateConfigKey, which finds or creates the row, sets its value and calls createOrUpdate.
 * Reading starts from the key row and stops with null if it is empty.
 */
package com.solrotix.database.doa;

import android.text.TextUtils;

import com.solrotix.database.model.BaseTable;
import com.solrotix.database.model.DBConfigAds;
import com.solrotix.droid.tc.app.Config;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.concurrent.Callable;

public class ConfigAdsDaoImpl extends BaseObservableDaoImpl<DBConfigAds, Integer> implements ConfigAdsDao
{

	public ConfigAdsDaoImpl( ConnectionSource connectionSource, DatabaseTableConfig<DBConfigAds> tableConfig ) throws SQLException
	{
		super( connectionSource, tableConfig );
	}

	/* (non-Javadoc)
	 * @see com.solrotix.database.doa.ConfigAdsDao#queryConfigAds(java.lang.String)
	 */
	@Override
	public DBConfigAds queryConfigAds( String key ) throws SQLException
	{
		// Returns the config ad entry for the key
		return queryForFirst( commonQuery( "key", key ) );
	}

	@Override
	public String queryConfigAdsValue( String key ) throws SQLException
	{
		DBConfigAds ads = queryConfigAds( key );
		// Null means there is no row for that key; a row whose value is null also gives null.
		return ads == null ? null : ads.getValue();
	}

	@Override
	public void saveConfigAds( final ConfigAds adsConfig, final boolean isWomen ) throws SQLException
	{
		callBatchTasks( new Callable<Void>()
		{
			@Override
			public Void call() throws Exception
			{
				// Integers are written as decimal text, for example 3 as "3" and -1 as "-1", which
				// queryConfigAds parses back with Integer.parseInt.
				updateConfigKey( ADS_CONFIG_IN_CONTENT_START, String.valueOf( adsConfig.getInContentStart() ), isWomen );
				updateConfigKey( ADS_CONFIG_IN_CONTENT_OFFSET, String.valueOf( adsConfig.getInContentOffset() ), isWomen );
				updateConfigKey( ADS_CONFIG_INTERSTITIAL_FREQUENCY, String.valueOf( adsConfig.getInterstitialFrequency() ), isWomen );
				updateConfigKey( ADS_CONFIG_KEY, adsConfig.getKey(), isWomen );
				updateConfigKey( ADS_CONFIG_KEY_PARAMS, adsConfig.getKeyParams(), isWomen );
				return null;
			}
		} );
	}

	@Override
	public ConfigAds queryConfigAds() throws SQLException
	{
		String key = queryConfigAdsValue( ADS_CONFIG_KEY );
		// TextUtils.isEmpty treats null and "" alike, so a missing key row and an empty value both
		// return null before any other row is read.
		if( TextUtils.isEmpty( key ) )
			return null;

		ConfigAds adsConfig = new ConfigAds();
		adsConfig.setKey( key );
		adsConfig.setKeyParams( queryConfigAdsValue( ADS_CONFIG_KEY_PARAMS ) );

		try
		{
			// Integer.parseInt throws NumberFormatException for null as well as for non-numeric
			// text, so a missing row and a value like "abc" both end at -1, while "5" gives 5.
			adsConfig.setInContentStart( Integer.parseInt( queryConfigAdsValue( ADS_CONFIG_IN_CONTENT_START ) ) );
		}
		catch( NumberFormatException e )
		{
			adsConfig.setInContentStart( -1 );
		}

		try
		{
			adsConfig.setInContentOffset( Integer.parseInt( queryConfigAdsValue( ADS_CONFIG_IN_CONTENT_OFFSET ) ) );
		}
		catch( NumberFormatException e )
		{
			adsConfig.setInContentOffset( -1 );
		}

		try
		{
			adsConfig.setInterstitialFrequency( Integer.parseInt( queryConfigAdsValue( ADS_CONFIG_INTERSTITIAL_FREQUENCY ) ) );
		}
		catch( NumberFormatException e )
		{
			adsConfig.setInterstitialFrequency( -1 );
		}

		return adsConfig;
	}

	private void updateConfigKey( String configKey, String configValue, boolean isWomen ) throws SQLException
	{
		// Looked up by key and the requested edition (queryConfigAds reads the current one), so
		// each edition keeps one row per key.
		DBConfigAds ads = queryForFirst( queryBuilderV2().where().eq( "key", new SelectArg( configKey ) ).and().eq( "isWomen", isWomen ).prepare() );

		if( ads != null && ads.isWomen() != isWomen )
		{
			//Don't update an entry stored for the other women/men setting
			return;
		}

		// A new row gets its key and flag only when it is created; an existing row keeps both and
		// has only its value replaced.
		if( ads == null )
		{
			ads = BaseTable.insertIntoTable( DBConfigAds.class );
			ads.setKey( configKey );
			ads.setWomen( isWomen );
		}

		ads.setValue( configValue );
		createOrUpdate( ads );
	}
}
