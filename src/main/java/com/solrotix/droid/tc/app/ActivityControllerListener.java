/*
 * Turns Controller events into UI on the given activity. Failed group joins, failed leaves and
 * failed bracket saves become alert dialogs, and a successful save updates the controller's pick
 * state and may open a survey. An unsaved local entry makes the user choose to keep it or drop it.
 * start and stop add and remove this object as both a controller listener and a property change
 * listener on the Controller singleton, so each start should be matched by a stop. The empty
 * callbacks and propertyChange do nothing here, and subclasses may override them.
 */
package com.solrotix.droid.tc.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.ui.dialogs.SurveyDialog;
import com.solrotix.droid.tc.ui.vertbrac.DismissedListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ActivityControllerListener extends ControllerListenerAdapter implements PropertyChangeListener {

    private static final String TAG = ActivityControllerListener.class.getSimpleName();

    /**
     * Context for every dialog built here, for the survey dialog's fragment manager, and the
     * target of the dismissal callback.
     */
    private Activity mActivity = null;

    public ActivityControllerListener(Activity activity){
        mActivity = activity;
    }

    public void start(){
        Controller controller = Controller.getInstance();
        controller.addControllerListener(this);
        controller.addPropertyChangeListener(this);
    }

    public void stop(){
        Controller controller = Controller.getInstance();
        controller.removeControllerListener(this);
        controller.removePropertyChangeListener(this);
    }

    // ||||||||||||||||||||||||||||||||||||||||||||||
    // Property Change

    @Override
    public void propertyChange(PropertyChangeEvent ev) {
    }

    /**
     * Sends a built event, with the Controller as source and a null old value, straight to
     * propertyChange. An override then handles the current value the same way it handles a real
     * change.
     */
    protected void sendInitialPropertyValue(final String propertyName, final Object propertyValue) {
        PropertyChangeEvent ev = new PropertyChangeEvent(Controller.getInstance(), propertyName, null, propertyValue);
        propertyChange(ev);
    }

    // ||||||||||||||||||||||||||||||||||||||||||||||
    // Controller Listener

    @Override
    public void createEntrySuccess(Controller controller, Entry entry) {

    }

    @Override
    public void createEntryFailure(Controller controller, Entry entry, Exception error) {

    }

    @Override
    public void renameEntrySuccess(Controller controller, Entry entry) {

    }

    @Override
    public void renameEntryFailure(Controller controller, Entry entry, Exception error) {

    }

    @Override
    public void joinGroupSuccess(Controller controller, Entry entry, Group group) {

    }

    @Override
    public void joinGroupFailure(Controller controller, Entry entry, Group group, Exception error) {

        // The exception's localized message is used as the error code. A null exception gives a
        // null code and the generic message.
        String errorCode = error != null ? error.getLocalizedMessage() : null;

        String msg = null;

        AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);
        // Only the three known codes leave the dialog cancelable by back press. A null or
        // unrecognized code can be dismissed only with the OK button.
        if (errorCode == null) {
            adb.setCancelable(false);
            msg = controller.getString(R.string.error_join_group);
        } else if (errorCode.equals("INVALID_PASSWORD")) {
            msg = controller.getString(R.string.error_invalid_password);
        } else if (errorCode.equals("SECURITY_ERROR")) {
            msg = controller.getString(R.string.error_join_group_security);
        } else if (errorCode.equals("GROUP_LOCKED")) {
            msg = controller.getString(R.string.error_join_group_locked);
        } else {
            adb.setCancelable(false);
            msg = controller.getString(R.string.error_join_group);
        }

        adb.setTitle(controller.getString(R.string.error_join_group_title));
        adb.setMessage(msg);

        adb.setNegativeButton(controller.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });

        adb.show();
    }

    @Override
    public void leaveGroupSuccess(Controller controller, Entry entry, Group group) {

    }

    @Override
    public void leaveGroupFailure(Controller controller, Entry entry, Group group, Exception error) {

        // Follows the join failure pattern, but GROUP_LOCKED is the only code that gets its own
        // text and stays cancelable.
        String errorCode = error != null ? error.getLocalizedMessage() : null;

        String msg = null;

        AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);
        if (errorCode == null) {
            msg = controller.getString(R.string.error_leave_group);
            adb.setCancelable(false);
        } else if (errorCode.equals("GROUP_LOCKED")) {
            msg = controller.getString(R.string.error_leave_group_locked);
        } else {
            msg = controller.getString(R.string.error_leave_group);
            adb.setCancelable(false);
        }

        adb.setTitle(controller.getString(R.string.error_leave_group_title));
        adb.setMessage(msg);

        adb.setNegativeButton(controller.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });

        adb.show();
    }

    @Override
    public void activeEntrySaveSuccess(final Controller controller) {
        Log.d(TAG, "Saved picks successfully");
        // Marks the picks submitted. Any stored opt-in string is sent once and then cleared, so a
        // later save does not send it again.
        controller.setActivePickSubmitted(true);

        String optInStr = controller.getOptInStr();
        if ( optInStr != null){
                controller.submitOptIns(optInStr);
                controller.setOptInStr(null);
        }

        // The champion is the last value in the winners array, so winners {4, 9, 2} sets champion
        // id 2. The active entry must have picks, and the array must hold at least one winner.
        Entry entry = Controller.getInstance().getActiveEntry();
        if ( entry != null) {
            int[] winners = entry.getPicks().getWinners();
            entry.setChampionTeamId(winners[winners.length - 1]);
        }
        controller.setActivePickModified(false);

        // The survey URLs are cleared after the dialog is shown, so it appears only once. With no
        // URLs, an activity that implements DismissedListener is told the survey dialog closed, so
        // its follow-up runs either way.
        if ( controller.getSurveyUrls() != null) {
            SurveyDialog dialog = SurveyDialog.newInstance(mActivity, controller.getSurveyUrls());
            dialog.show(mActivity.getFragmentManager(), "surveyDialog");
            controller.setSurveyUrls( null);
        } else {
            if (mActivity instanceof DismissedListener) {
                ((DismissedListener) mActivity).handleDialogClose(DismissedListener.DialogType.SURVEY);
            }
        }
    }

    @Override
    public void activeEntrySaveFailure(final Controller controller, Exception error) {

        // With no exception, the code becomes the bracket_save_disabled resource string and is
        // compared like any other message.
        String errorCode = error != null ? error.getLocalizedMessage() : controller.getString(R.string.bracket_save_disabled);

        String msg = null;

        AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);

        adb.setTitle(controller.getString(R.string.error_submit_picks_title));

        adb.setNegativeButton(controller.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }

        });

        // PERIOD_LOCKED gets a cancelable dialog with only Cancel. Every other code gets a
        // non-cancelable dialog whose Retry saves again the entry that is active at the moment of
        // the tap.
        if ("PERIOD_LOCKED".equals(errorCode)) {
            msg = controller.getString(R.string.error_submit_picks_locked);
        } else {
            msg = controller.getString(R.string.error_submit_picks);
            adb.setCancelable(false);
            adb.setPositiveButton(controller.getString(com.evtetec.ads.R.string.retry), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    controller.sendSaveEntryPicks(controller.getActiveEntry());
                    dialog.cancel();
                }
            });
        }


        adb.setMessage(msg);
        adb.show();
    }

    @Override
    public void queryLocalEntry(final Controller controller) {

        // Asks about the controller's local entry. No clears its picks, and Yes sends a create
        // request for it.
        AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);

        adb.setTitle(controller.getString(R.string.error_unsaved_bracket_title));
        adb.setMessage(controller.getString(R.string.error_unsaved_bracket));

        adb.setNegativeButton(controller.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                controller.clearEntryPicks(controller.getData().getLocalEntry());
                dialog.cancel();
            }
        });

        adb.setPositiveButton(controller.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The local entry is marked pending submit only when its picks exist and are
                // complete, and this happens before the create request goes out. An incomplete
                // bracket is created without that mark.
                if((controller.getData().getLocalEntry().getPicks() != null) &&
                        (controller.getData().getLocalEntry().getPicks().isComplete())) {
                    controller.setPendingSubmit(controller.getData().getLocalEntry());
                }
                controller.sendCreateEntry(controller.getData().getLocalEntry());
            }
        });

        adb.show();

    }

}
