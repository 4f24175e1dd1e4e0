/*
 * Shows one group's details and lets the user join or leave it. onCreate takes the controller's
 * active group and, if the intent asks for it, the active entry; refresh then runs
 * GroupDetailsTask, and GroupDetailsListener passes the first group returned to update. update
 * fills the labels and shows a leave button when mEntry is already in the group, otherwise a join
 * button. A join tap checks the OneId session: with a token it sends the join for mEntry or, when
 * mEntry is null, opens the entry picker in showEntriesList; without one it launches onboarding
 * and opens the picker after login. ControllerListener handles join results and entry downloads.
 */
package com.solrotix.droid.tc.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupDetailsActivityBinding;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.GroupDetailsTask;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.graphics.DownloadBitmapTask;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.ToastHelper;
import com.solrotix.onboarding.OneIdEvent;
import com.solrotix.onboarding.OneIdService;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GroupDetailsActivity extends AdsBaseActivity {

    public static final String EXTRA_USE_ACTIVE_ENTRY = "active_entry";
    public static final String EXTRA_IS_CELEBRITY = "extra_is_celebrity";
    public static final String EXTRA_FROM_SEARCH = "extra_from_search";
    /**
     * An entry already in this many groups, or more, is left out of the picker in showEntriesList;
     * for example, an entry in 2 other groups is listed, and one in 3 is not.
     */
    private static final int MAX_GROUPS_ALLOWED = 3;
    private static final String TAG = GroupDetailsActivity.class.getSimpleName();
    /**
     * Read from the isPreviousYearGroup intent extra. When true, the join button says rejoin,
     * update does not change the password box's visibility, and an empty password is not rejected
     * before sending.
     */
    private boolean mIsPreviousYearGroup = false;
    /**
     * The entry that a join or leave acts on; while it is null, the next join tap opens the entry
     * picker first.
     */
    Entry mEntry;
    GroupDetailsListener mGroupDetailsListener = new GroupDetailsListener();
    private TcGroupDetailsActivityBinding binding;
    private View loadingView;
    private View errorView;
    private Group mGroup;
    /**
     * Set after a join failure; while it is true, the join click handler returns at once.
     */
    private boolean didFail = false;
    /**
     * Lets the user-entries download start at most once per activity, so showEntriesList cannot
     * restart it again and again when the download still yields no entries.
     */
    private boolean didFetchEntries = false;
    /**
     * Holds the session and event subscriptions made by join taps; onDestroy clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    OneIdService oneIdService;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view is wired, so oneIdService is set before a join tap can
        // read it.
        AndroidInjection.inject(this);
        binding = TcGroupDetailsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadingView = binding.loadingView.getRoot();
        errorView = binding.errorView.getRoot();
        setupToolbar(R.string.group_details_title);
        Intent intent = getIntent();
        boolean useActiveEntry = intent.getBooleanExtra(EXTRA_USE_ACTIVE_ENTRY, false);

        // Without this extra mEntry stays null, and a join tap goes through the entry picker
        // instead of sending right away.
        if (useActiveEntry) {
            mEntry = Controller.getInstance().getActiveEntry();
        }
        mGroup = Controller.getInstance().getActiveGroup();
        mIsPreviousYearGroup = intent.getBooleanExtra("isPreviousYearGroup", false);
        // refresh finishes the activity at once when there is no active group.
        refresh();
        binding.errorView.reloadButton.setOnClickListener(view -> refresh());
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                didFail = false;
            }
        });
    }

    private void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Hides the error view and shows loading before each load, so onCreate and the reload button
     * start from the same state; the task's delegate hides loading again on either outcome.
     */
    private void refresh() {
        hideErrorView();
        loadingView.setVisibility(View.VISIBLE);

        // no active group to show
        if (mGroup == null) {
            Log.w(TAG, "Unable to find group, cannot open Activity.");
            finish();
            return;
        }

        GroupDetailsTask task = new GroupDetailsTask(mGroup.getGroupId());
        task.execute(mGroupDetailsListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Fills the screen from the freshly loaded group; the membership checks below use mEntry, so
     * which buttons appear depends on whether an entry was already set.
     */
    private void update(final Group group) {
        ((TextView) binding.nameLabel).setText(group.getName());

        View mGDescriptionLayout = (View) binding.groupDescription;
        String desc = group.getMessage();
        if (desc == null || StringUtils.isEmpty(desc)) {
            mGDescriptionLayout.setVisibility(View.GONE);
        } else {
            mGDescriptionLayout.setVisibility(View.VISIBLE);
            ((TextView) binding.descriptionLabel).setText(group.getMessage());
        }

        final ImageView logoImage = binding.logoImage;
        URI uri = group.getLogoURL();
        // With no logo URL, or when the download fails, the image view is hidden rather than left
        // empty.
        if (uri != null) {
            DownloadBitmapTask task = new DownloadBitmapTask(uri);
            task.execute(new DownloadBitmapTask.Delegate() {

                @Override
                public void downloadBitmapSuccess(final DownloadBitmapTask task) {
                    logoImage.setVisibility(View.VISIBLE);
                    logoImage.setImageBitmap(task.getBitmap());
                }

                @Override
                public void downloadBitmapFailure(final DownloadBitmapTask task) {
                    logoImage.setVisibility(View.GONE);
                }
            });
        } else {
            logoImage.setVisibility(View.GONE);
        }

        String mott = group.getMotto();
        View mGMottoLayout = (View) binding.groupMotto;
        if (mott == null || StringUtils.isEmpty(mott)) {
            mGMottoLayout.setVisibility(View.GONE);
        } else {
            mGMottoLayout.setVisibility(View.VISIBLE);
            ((TextView) binding.mottoLabel).setText(group.getMotto());
        }
        // ==============================================================
        // Users Per Group Layout
        // ==============================================================
        binding.groupUserEntrySizeContainer.setVisibility(View.VISIBLE);
        // A limit of 0 means no limit: 0 shows the no_limit string, and 4 shows "4".
        String maxUserEntries = group.getMaxEntriesPerUser() == 0 ? getString(R.string.no_limit) : "" + group.getMaxEntriesPerUser();
        ((TextView) binding.groupUserEntrySize).setText(maxUserEntries);
        // ==============================================================
        // Users In Group Layout
        // ==============================================================
        binding.groupSizeContainer.setVisibility(View.VISIBLE);
        TextView mGroupSizeNum = (TextView) binding.groupSizeNum;
        // The server's display text takes precedence; only when it is null or empty is the raw
        // size shown, for example 12 as "12".
        if (!TextUtils.isEmpty(group.sizeDisplay)) {
            mGroupSizeNum.setText(group.sizeDisplay);
        } else {
            mGroupSizeNum.setText(String.valueOf(group.size));
        }
        // ==============================================================
        // Group Locking Layout
        // ==============================================================
        binding.groupLockingContainer.setVisibility(View.VISIBLE);
        ((TextView) binding.groupLockedVal).setText(getString((group.isLocking()) ? R.string.yes : R.string.no));

        Button mGSubmit = (Button) binding.submitButton;
        // Membership is tested with indexOf, that is with Group.equals. The leave button appears
        // when the server is not locked or the group does not lock; on a locked server with a
        // locking group, neither the leave button nor the submit button is made visible.
        if (mEntry != null && mEntry.getGroups().indexOf(group) != -1) {
            if (!Controller.getInstance().isServerLocked() ||
                    (Controller.getInstance().isServerLocked() &&
                            !group.isLocking())) {
                Button mLeaveButton = binding.leaveButton;
                binding.leaveButtonContainer.setVisibility(View.VISIBLE);
                // The confirmation names the controller's active group, and
                // LeaveGroupClickListener sends the leave only for the positive button.
                mLeaveButton.setOnClickListener(view -> {
                    LeaveGroupClickListener leaveGroupListener = new LeaveGroupClickListener(this);
                    AlertDialog.Builder builder;
                    // Skips the dialog while the activity is finishing, so no dialog is shown over
                    // a closing screen.
                    if (!isFinishing()) {
                        builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.group_leave_confirmation_title);
                        builder.setMessage(
                                getResources().getString(R.string.group_leave_confirmation,
                                        Controller.getInstance().getActiveGroup().getName()));
                        builder.setPositiveButton(R.string.yes, leaveGroupListener);
                        builder.setNegativeButton(R.string.no, leaveGroupListener);
                        builder.show();
                    }
                });
                // The group's password is shown only when mEntry belongs to mGroup and the
                // password is not empty.
                if (!(mEntry.getGroups().indexOf(mGroup) == -1) &&
                        !TextUtils.isEmpty(mGroup.getPassword())) {
                    binding.passwordShowBox.setVisibility(View.VISIBLE);
                    binding.passwordShow.setText(mGroup.getPassword());
                }
            }
        } else {
            mGSubmit.setVisibility(View.VISIBLE);
            // After lock, a locking group cannot be joined: the button gets the locked text and
            // the disabled colour, and no click listener is set on it in this pass.
            if (Controller.getInstance().getServerState() == ServerState.POST_LOCK && group.isLocking()) {
                mGSubmit.setText(getString(R.string.group_locked));
                mGSubmit.setBackgroundResource(R.color.disabled);
            } else {
                mGSubmit.setText(getString(mIsPreviousYearGroup ? R.string.group_rejoin : R.string.group_join));
                mGSubmit.setOnClickListener(view -> {
                    // After any join failure, further taps are ignored until the password text
                    // changes, which resets didFail.
                    if (didFail) {
                        return;
                    }
                    // observeOn moves the session result to the main thread, because the handler
                    // below touches views.
                    compositeDisposable.add(oneIdService.getSession().observeOn(AndroidSchedulers.mainThread())
                            .subscribe(oneIDSession -> {
                                // Without the S2 token no join is attempted; the user is sent
                                // through onboarding instead.
                                if (oneIDSession.getS2TokenPresent()) {
                                    String password = binding.passwordEdit.getText().toString();
                                    if (mEntry != null) {
                                        List<Group> existingGroups = mEntry.getGroups();
                                        // The entry is already in this group, so mEntry is
                                        // cleared; the next tap then goes back through the picker,
                                        // and the loading view is hidden.
                                        if (existingGroups.contains(group)) {
                                            ToastHelper.showSimpleToast(this, findViewById(R.id.toast_layout_root),
                                                    getString(R.string.message_group_existing));
                                            mEntry = null;
                                            findViewById(R.id.loading_view).setVisibility(View.INVISIBLE);
                                        } else if (group.isPrivateAccess() && password.length() == 0 && !mIsPreviousYearGroup) {
                                            ToastHelper.showSimpleToast(this, findViewById(R.id.toast_layout_root),
                                                    getString(R.string.message_invalid_password));
                                            loadingView.setVisibility(View.INVISIBLE);
                                        } else {
                                            loadingView.setVisibility(View.VISIBLE);
                                            // The result comes back through ControllerListener,
                                            // which hides loading on failure or finishes the
                                            // activity on success.
                                            Controller.getInstance().sendJoinGroup(mEntry, group, password, mIsPreviousYearGroup);
                                        }
                                    } else {
                                        // With no entry chosen, the picker runs first; picking an
                                        // entry sets mEntry and clicks this button again.
                                        showEntriesList();
                                    }
                                } else {
                                    // Subscribes to onboarding events before launching onboarding,
                                    // so that a login or account creation opens the entry picker.
                                    Disposable disposable = oneIdService.events().observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(oneIdEvent -> {
                                                if (oneIdEvent.equals(OneIdEvent.Login.INSTANCE) ||
                                                        oneIdEvent.equals(OneIdEvent.CreateAccount.INSTANCE)) {
                                                    showEntriesList();
                                                }
                                            }, throwable -> {
                                                LogHelper.d(TAG, throwable.getLocalizedMessage());
                                            });
                                    compositeDisposable.add(disposable);
                                    OnboardingHelper.launchOnboardingActivity(this, null, false, OnboardingLocation.BRACKET);
                                }
                            }, throwable -> {
                                LogHelper.d(TAG, throwable.getLocalizedMessage());
                            }));
                });
                if (!mIsPreviousYearGroup) {
                    // ONLY SHOW PW IF CURRENT YEAR
                    binding.passwordEditBox.setVisibility(group.isPrivateAccess() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Opens a dialog listing the user's entries that can still join this group. When no entries
     * are loaded yet, it starts their download once and returns; the load-success callback in
     * ControllerListener then calls this method again.
     */
    void showEntriesList() {
        final Controller controller = Controller.getInstance();
        if (controller.getData().getEntries().size() == 0 && !didFetchEntries) {
            // The listener is registered before the download starts, so the success callback is
            // not missed.
            controller.addControllerListener(mControllerListener);
            controller.beginUserEntriesDownload();
            didFetchEntries = true;
            return;
        }
        final ListView entryList;
        final List<Entry> entries = controller.getData().getEntries();
        List<String> entryNames = new ArrayList<>();
        // only entries that can still join this group
        final List<Entry> allowedTobeAdded = new ArrayList<>();
        // Builds two parallel lists, names for the adapter and entries for lookup, so the clicked
        // position i maps to allowedTobeAdded.get(i).
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.getGroups().size() < MAX_GROUPS_ALLOWED
                    && !alreadyMemberOfGroup(entry.getGroups())) {
                entryNames.add(entries.get(i).getName());
                allowedTobeAdded.add(entries.get(i));
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, entryNames);
        final Button submitButton = binding.submitButton;
        AppCompatDialog appCompatDialog = new AppCompatDialog(this);
        appCompatDialog.setContentView(R.layout.pickentrylist);
        // When no entry can join, the dialog shows only the no-groups text, with its title and
        // list hidden. That text is replaced by the zero-entries message only when the user has no
        // entries at all, not when every entry is full or already a member.
        if (entryNames.size() == 0) {
            final TextView dialogNoGroupsCanJoin = appCompatDialog.findViewById(R.id.dialog_title_no_groups_can_join);
            if (entries.size() == 0) {
                dialogNoGroupsCanJoin.setText(getResources().getString(R.string.zero_entries_dialog_cant_join_group));
            }
            View dialogTitle = appCompatDialog.findViewById(R.id.dialog_title);
            entryList = appCompatDialog.findViewById(R.id.pickentrylist);
            dialogNoGroupsCanJoin.setVisibility(View.VISIBLE);
            dialogTitle.setVisibility(View.GONE);
            entryList.setVisibility(View.GONE);
        } else {
            entryList = appCompatDialog.findViewById(R.id.pickentrylist);
            entryList.setAdapter(adapter);
            entryList.setOnItemClickListener((adapterView, view, i, l) -> {
                // Stores the picked entry and replays the join button's click, which runs the join
                // flow again with mEntry set; if didFail is still true, the replay does nothing.
                mEntry = allowedTobeAdded.get(i);
                submitButton.performClick();
                appCompatDialog.dismiss();
            });
        }

        if (!isFinishing()) {
            appCompatDialog.show();
        }
    }

    /**
     * Matches by group id against mGroup, not by Group.equals as the join handler does, so a
     * different Group object for the same group still counts as a membership.
     */
    private boolean alreadyMemberOfGroup(List<Group> groups) {
        boolean exists = false;
        for (Group group : groups) {
            if (group.getGroupId() == mGroup.getGroupId()) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    @Override
    protected ControllerListener createControllerListener() {
        return new ControllerListener();
    }

    @Override
    protected Map<String, String> getAnalyticsPageData() {
        return AnalyticsUtils.getMapWithPageName("Group Details");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the session and event subscriptions, so their handlers do not touch views after
        // the activity is gone.
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        finish();
        return true;
    }

    class ControllerListener extends BaseActivity.ControllerListener {

        ControllerListener() {
        }

        @Override
        public void joinGroupSuccess(final Controller controller, final Entry entry, final Group group) {
            // Display a toast message that indicates success and then finish the Activity.
            ToastHelper.showSimpleToast(
                    GroupDetailsActivity.this, findViewById(R.id.toast_layout_root),
                    getResources().getString(R.string.message_group_join_success, group.getName()));

            // Set the Entry and Group as active and close this screen
            GroupDetailsActivity.this.setResult(RESULT_OK);
            // The joined entry and group become the controller's active ones before the activity
            // closes.
            controller.setActiveEntry(entry);
            controller.setActiveGroup(group);
            GroupDetailsActivity.this.finish();
        }

        @Override
        public void joinGroupFailure(final Controller controller, final Entry entry, final Group group,
                                     final Exception exception) {
            // A null exception gives a null error code, which is passed to
            // getErrorMessageByErrorCode as it is.
            String errorCode = exception != null ? exception.getLocalizedMessage() : null;
            didFail = true;
            // For a private group mEntry is kept, so after the password is edited, which clears
            // didFail, a tap resends with the same entry; otherwise mEntry is cleared and the next
            // tap opens the picker.
            if (null == group || !group.isPrivateAccess()) {
                mEntry = null;
            }
            ToastHelper.showSimpleToast(GroupDetailsActivity.this,
                    findViewById(R.id.toast_layout_root),
                    AppUtil.getErrorMessageByErrorCode(
                            GroupDetailsActivity.this, errorCode));
            loadingView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void userEntryListLoadSuccess(final Controller controller) {
            showEntriesList();
        }

    }

    private class GroupDetailsListener implements GroupDetailsTask.Delegate {

        @Override
        public void groupDetailTaskSuccess(final GroupDetailsTask task) {
            // Only the first group in the result is shown; an empty result counts as an error, and
            // the reload button then reruns refresh.
            List<Group> groups = task.getGroups();
            loadingView.setVisibility(View.GONE);
            if (groups.size() > 0) {
                update(groups.get(0));
            } else {
                showErrorView();
            }
        }

        @Override
        public void groupDetailTaskFailure(final GroupDetailsTask task) {
            loadingView.setVisibility(View.GONE);
            showErrorView();
        }
    }

}
