/*
 * Save-picks variant of BaseCreateSavePicksTask: it supplies only the save-picks endpoint URL and
 * the "savePicks" parent key, and leaves request building and delegate callbacks to the base
 * class.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.network.EndpointUrlKey;

/**
 * Task to save picks for the user
 */
public class SavePicksTask extends BaseCreateSavePicksTask {
    public SavePicksTask(Context context, Entry entry) {
        super(context, entry);
    }

    @Override
    String getUrl() {
         return ApiManager.manager().urlForKey(EndpointUrlKey.TC_SAVE_PICKS);
    }

    @Override
    String getJsonParentString() {
        return "savePicks";
    }
}
