/*
 * Android ChooserTargetService that offers no direct-share targets: every chooser query gets an
 * empty list, and binding is passed straight to the superclass.
 */
package com.solrotix.droid.tc.data.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.service.chooser.ChooserTarget;
import android.service.chooser.ChooserTargetService;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Direct share target service; currently offers no targets.
 */
public class DirectShareService extends ChooserTargetService {

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("This","tag");
        return super.onBind(intent);
    }

    @Override
    public List<ChooserTarget> onGetChooserTargets(ComponentName targetActivityName, IntentFilter matchedFilter) {
        Log.d("This","tag");
        // A fresh empty list is returned whatever the activity or filter.
        return new ArrayList<>();
    }
}
