/*
 * Adds immersive mode to the parent's hide flags at level 3, choosing IMMERSIVE_STICKY when bit 2
 * of mFlags is set and IMMERSIVE otherwise. Other levels keep the parent's flags unchanged.
 */
package com.solrotix.utilities.ui;

import android.app.Activity;
import android.view.View;

class SystemUiHelperImplKK extends SystemUiHelperImplJB {

    SystemUiHelperImplKK(Activity activity, int level,
                         int flags, SystemUiHelper.OnVisibilityChangeListener onVisibilityChangeListener) {
        super(activity, level, flags, onVisibilityChangeListener);
    }

    @Override
    protected int createHideFlags() {
        // The parent's result is the starting point, so the immersive bit is ORed on top rather
        // than replacing its bits.
        int hideFlags = super.createHideFlags();

        // Level 3 adds immersive mode, sticky when helper flag 2 is set
        if ((mLevel == 3)) {
            hideFlags |= (mFlags & 2) != 0 ?
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                    View.SYSTEM_UI_FLAG_IMMERSIVE;
        }

        return hideFlags;
    }

}
