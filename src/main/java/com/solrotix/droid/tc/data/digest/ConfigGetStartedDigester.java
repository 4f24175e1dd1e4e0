/*
 * Handles only ConfigGetStartedResponse. The get-started content (title, body, image, create and
 * learn buttons with the learn URL, and four ePlus text variants) is copied into a new
 * ConfigGetStarted record. The config get started DAO then saves that record with the isWomen
 * flag. No batch wrapper is used, so a failing save throws SQLException to the caller.
 */
package com.solrotix.droid.tc.data.digest;

import com.solrotix.database.doa.ConfigGetStartedDao;
import com.solrotix.network.json.JSGetStarted;
import com.solrotix.network.json.response.ConfigGetStartedResponse;
import com.solrotix.network.json.response.RootResponse;

import java.sql.SQLException;

public class ConfigGetStartedDigester extends AbstractDigester {

    public ConfigGetStartedDigester(boolean isWomen) {
        super(isWomen);
    }

    @Override
    protected boolean isInstanceOf(RootResponse rootResponse) {
        return rootResponse instanceof ConfigGetStartedResponse;
    }

    @Override
    protected void digest(RootResponse rootResponse) throws SQLException {
        JSGetStarted jsGetStarted = ((ConfigGetStartedResponse)rootResponse).getGetStarted();


        // Built from scratch on each call; no stored record is read or merged.
        ConfigGetStartedDao.ConfigGetStarted get = new ConfigGetStartedDao.ConfigGetStarted();
        get.setTitle(jsGetStarted.getTitle());
        get.setBody(jsGetStarted.getBody());
        get.setImageUri(jsGetStarted.getImageUri());
        get.setCreateButton(jsGetStarted.getCreateButton());
        get.setCreateButtonE(jsGetStarted.getCreateButtonE());
        get.setePlusText(jsGetStarted.getePlusText());
        get.setePlusTextEPlus(jsGetStarted.getePlusTextEPlus());
        get.setePlusTextLander(jsGetStarted.getePlusTextLander());
        get.setePlusTextEPlusLander(jsGetStarted.getePlusTextEPlusLander());
        get.setLearnButton(jsGetStarted.getLearnButton());
        get.setLearnButtonUrl(jsGetStarted.getLearnButtonURL());

        final ConfigGetStartedDao mDao = databaseHelper.getConfigGetStartedDao();
        mDao.saveConfigGetStarted(get, isWomen);
    }

}
