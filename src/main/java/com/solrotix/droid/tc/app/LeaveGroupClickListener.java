/*
 * Handles the buttons of the leave-group confirmation dialog: the positive button sends a leave
 * for the activity's mEntry and the controller's active group, then closes the activity.
 */
package com.solrotix.droid.tc.app;

import android.content.DialogInterface;

import com.solrotix.droid.tc.control.Controller;

class LeaveGroupClickListener implements DialogInterface.OnClickListener {
    final GroupDetailsActivity activity;

    LeaveGroupClickListener(final GroupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                Controller controller = Controller.getInstance();
                controller.sendLeaveGroup(activity.mEntry, controller.getActiveGroup());
                activity.finish();
                break;
        }
        // Runs for every button, so the negative button only closes the dialog.
        dialog.cancel();
    }
}
