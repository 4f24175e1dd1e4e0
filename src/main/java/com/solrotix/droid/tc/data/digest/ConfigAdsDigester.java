/*
 * Handles only ConfigAdsResponse. It copies the ad settings (in-content offset and start,
 * interstitial frequency, key and key params) into a new ConfigAds record and saves it through the
 * config ads DAO with the isWomen flag. No batch wrapper is used, so a SQLException from the save
 * reaches the caller of digest.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.ConfigAdsDao;
import com.solrotix.network.json.JSConfigAds;
import com.solrotix.network.json.response.ConfigAdsResponse;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public class ConfigAdsDigester extends AbstractDigester {

    private static final String TAG = ConfigAdsDigester.class.getCanonicalName();

    public ConfigAdsDigester(boolean isWomen) {
        super(isWomen);
    }

    @Override
    protected boolean isInstanceOf(RootResponse rootResponse) {
        return rootResponse instanceof ConfigAdsResponse;
    }

    @Override
    protected void digest(RootResponse rootResponse) throws SQLException {
        JSConfigAds jsConfigAds = ((ConfigAdsResponse) rootResponse).getConfigAds();

        ConfigAdsDao.ConfigAds configAds = new ConfigAdsDao.ConfigAds();
        configAds.setInContentOffset(jsConfigAds.getInContentOffset());
        configAds.setInContentStart(jsConfigAds.getInContentStart());
        configAds.setInterstitialFrequency(jsConfigAds.getInterstitialFrequency());
        configAds.setKey(jsConfigAds.getKey());
        configAds.setKeyParams(jsConfigAds.getKeyParams());

        final ConfigAdsDao mDao = databaseHelper.getConfigAdsDao();
        // The isWomen value given at construction is passed along with the record.
        mDao.saveConfigAds(configAds, isWomen);
    }
}
