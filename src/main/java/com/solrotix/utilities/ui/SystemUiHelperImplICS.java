/*
 * Supplies system UI visibility flags for the ICS variant of the helper. At level 2 or above,
 * hiding combines HIDE_NAVIGATION with LOW_PROFILE, and below that it uses LOW_PROFILE alone.
 */
package com.solrotix.utilities.ui;

import android.app.Activity;
import android.view.View;

class SystemUiHelperImplICS extends SystemUiHelperImplHC {

    SystemUiHelperImplICS(Activity activity, int level,
                          int flags, SystemUiHelper.OnVisibilityChangeListener onVisibilityChangeListener) {
        super(activity, level, flags, onVisibilityChangeListener);
    }

    @Override
    protected int createTestFlags() {
        // The test flag follows the hide level: HIDE_NAVIGATION from level 2, otherwise
        // LOW_PROFILE.
        return mLevel >= 2 ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : View.SYSTEM_UI_FLAG_LOW_PROFILE;
    }

    @Override
    protected int createShowFlags() {
        // Zero clears every visibility flag.
        return 0;
    }

    @Override
    protected int createHideFlags() {
        return (mLevel >= 2 ?
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE :
                View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }


}
