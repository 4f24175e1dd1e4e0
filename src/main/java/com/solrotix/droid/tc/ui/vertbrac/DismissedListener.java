/*
 * A callback told which dialog, survey or post-submit, was closed.
 */
package com.solrotix.droid.tc.ui.vertbrac;

public interface DismissedListener {

    public enum DialogType {
        SURVEY,
        POST_SUBMIT
    }

    void handleDialogClose(DialogType dialogType);
}
