/*
 * Fills in the two hooks of BaseCreateSavePicksTask: the create-and-save-picks endpoint URL and
 * the JSON parent name CreateEntryAndSavePicks. The constructor passes context and entry straight
 * to the base class.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.network.EndpointUrlKey;

public class CreateSavePicksTask extends BaseCreateSavePicksTask {

    public CreateSavePicksTask(Context context, Entry entry) {
        super(context, entry);
    }

    @Override
    String getUrl() {
        return ApiManager.manager().urlForKey(EndpointUrlKey.TC_CREATE_SAVE_PICKS);
    }

    @Override
    String getJsonParentString() {
        return "CreateEntryAndSavePicks";
    }
}
