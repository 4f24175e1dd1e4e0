/*
 * Serves one form for both creating a new group and editing the Controller's active group. Whether
 * an active group exists decides the title, the prefilled values, the analytics page name and
 * whether save calls sendCreateGroup or sendUpdateGroup. Both send methods read the same fields,
 * turn the max-entries spinner text into a number, check the name, and pass the group with the
 * active entry to the Controller before showing the loading view. Results arrive through
 * ControllerListener. A created group is linked to the entry and made active before
 * GroupResultsActivity opens. An update returns EDIT_SUCCESS and finishes, and failures show an
 * error toast and hide the loading view.
 */
package com.solrotix.droid.tc.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcCreateGroupActivityBinding;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.ToastHelper;

import java.util.Map;

public class CreateGroupActivity extends BaseActivity {
	/*
	 * Members
	 */
	private View loadingView;

	
	/*
	 * View Members
	 */
	private TcCreateGroupActivityBinding binding;
	/**
	 * Containers for the password and message fields, visible only while the private switch is on.
	 */
	View mGroupPasswordContainer;
	View mGroupMessageContainer;

	/**
	 * Result code handed back to the caller after a successful update; RESULT_FIRST_USER is the
	 * first value Android leaves for app-defined codes.
	 */
	public static final int EDIT_SUCCESS = RESULT_FIRST_USER;

	/*
	 * Lifecycle
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = TcCreateGroupActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Loading view
		loadingView = binding.loadingView.getRoot();

		// Password and message are only shown for private groups
		mGroupPasswordContainer = binding.groupPassword;
		mGroupMessageContainer = binding.groupMessage;

		// Registered before the edit-mode prefill, so that setChecked(true) on a private group
		// below also reveals both containers.
		binding.groupPrivateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				mGroupPasswordContainer
						.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				mGroupMessageContainer.setVisibility(isChecked ? View.VISIBLE
						: View.GONE);
			}
		});

		// Check if we are editing or creating
		Controller controller = Controller.getInstance();
		// Captured once here: the save button's choice between update and create uses this value
		// even if the active group changes later.
		final Group group = controller.getActiveGroup();
		//Setup the toolbar

		int stringId = group == null ? R.string.create_group_title : R.string.update_group_title;
		setupToolbar(stringId);

		// Populate the max entries per user spinner
		Spinner groupEntriesPerUser = binding.groupEntriesPerUser;
		groupEntriesPerUser.setDropDownVerticalOffset(10);
		groupEntriesPerUser.setDropDownHorizontalOffset(10);

		ArrayAdapter<CharSequence> adapter = createGroupEntrySpinnerAdapter();
		adapter.setDropDownViewResource(com.solrotix.droid.bracket_bound.R.layout.tc_max_entry_spinner_layout);
		groupEntriesPerUser.setAdapter(adapter);

		// If we are editing a group, populate with group values
		if (group != null) {
			binding.groupNameEdit.setText(group.getName());
			binding.groupMottoEdit.setText(group.getMotto());
			binding.groupMessageEdit.setText(group.getMessage());
			binding.groupLockingSwitch.setChecked(group.isLocking());
			binding.groupPrivateSwitch.setChecked(group.isPrivateAccess());
			binding.groupPasswordEdit.setText(group.getPassword());
			int maxEntriesPerUser = group.getMaxEntriesPerUser();
			// The spinner position equals the limit: a stored 0 selects position 0 ("No Limit"),
			// and a limit of 3 selects index 3, whose text is "3".
			binding.groupEntriesPerUser.setSelection(maxEntriesPerUser);
		}
		
		binding.toolbarActionbar.saveButton.setOnClickListener(v -> {
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (group != null) {
				sendUpdateGroup();
			} else {
				sendCreateGroup();
			}
		});

		setupHelp();
	}

	private ArrayAdapter<CharSequence> createGroupEntrySpinnerAdapter() {
		// Populate the max entries per user spinner
		Controller controller = Controller.getInstance();
		final int maxUserEntries = controller.getMaxUserEntries();
		// Index 0 holds "No Limit" and indices 1 to max hold their own numbers, so a maximum of 3
		// gives [No Limit, 1, 2, 3]; a maximum of 0 offers only No Limit.
		String[] entries = new String[maxUserEntries + 1];
		entries[0] = "No Limit";
		for (int i = 1; i <= maxUserEntries; i++) {
			entries[i] = Integer.toString(i);
		}
		return new ArrayAdapter<CharSequence>(this,
				R.layout.tc_max_entry_spinner_layout, entries);
	}

	private void setupHelp() {
		binding.groupPrivateSwitchHelp.setOnClickListener(v -> {
			new AlertDialog.Builder(this)
					.setMessage(R.string.help_private_group)
					.setNegativeButton(R.string.ok,
							new DialogInterface.OnClickListener() {
								// The OK button does nothing beyond dismissing the dialog.
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// May need to do something depending on
									// input
								}
							})
					.show();
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Because any activity result closes this screen, returning from GroupResultsActivity,
		// which is started after a successful create, also leaves it.
		finish();
	}

	private void displayMissingGroupName() {
		ToastHelper.showSimpleToast(this, findViewById(R.id.toast_layout_root), R.string.message_missing_group_name);
	}
	
	private boolean validate(){
		EditText groupNameEdit = binding.groupNameEdit;
		boolean valid = true;
		// Only the group name is required; the text is not trimmed, so a name made of spaces
		// passes.
		if(groupNameEdit.getText().toString().length() == 0){
			displayMissingGroupName();
			valid = false;
		}
		return valid;
	}

	/*
	 * Intents
	 */
	protected void sendCreateGroup() {
		EditText groupNameEdit = binding.groupNameEdit;
		String groupName = groupNameEdit.getText().toString();
		String groupMotto = binding.groupMottoEdit.getText().toString();
		String groupPassword = binding.groupPasswordEdit.getText().toString(); 
		String message = binding.groupMessageEdit.getText().toString(); 
		String maxEntriesPerUserString = binding.groupEntriesPerUser.getSelectedItem().toString();
		Switch groupPrivate = binding.groupPrivateSwitch; 
		Switch groupLocking = binding.groupLockingSwitch;
		boolean isPrivate = groupPrivate.isChecked();
		boolean isLocking = groupLocking.isChecked();
		// Parsed before validation: "No Limit" maps to 0 and any other item is its numeric text,
		// so "2" becomes 2.
		int maxEntriesPerUser = maxEntriesPerUserString.equals("No Limit") ? 0 : Integer.parseInt(maxEntriesPerUserString);
		
		if(validate()){
			Group group = new Group();
			group.setName(groupName);
			group.setMotto(groupMotto);
			group.setPassword(groupPassword);
			group.setPrivateAccess(isPrivate);
			group.setMessage(message);
			group.setLocking(isLocking);
			group.setMaxEntriesPerUser(maxEntriesPerUser);
			
			Controller controller = Controller.getInstance();
			controller.sendCreateGroup(controller.getActiveEntry(), group);
			loadingView.setVisibility(View.VISIBLE);
		}
	}
	
	protected void sendUpdateGroup() {
		EditText groupNameEdit = binding.groupNameEdit;
		
		String groupName = groupNameEdit.getText().toString();
		String groupMotto = binding.groupMottoEdit.getText().toString();
		String groupPassword = binding.groupPasswordEdit.getText().toString();
		String message = binding.groupMessageEdit.getText().toString();
		String maxEntriesPerUserString = binding.groupEntriesPerUser.getSelectedItem().toString();

		Switch groupPrivate = binding.groupPrivateSwitch;
		Switch groupLocking = binding.groupLockingSwitch;
		boolean isPrivate = groupPrivate.isChecked();
		boolean isLocking = groupLocking.isChecked();
		int maxEntriesPerUser = maxEntriesPerUserString.equals("No Limit") ? 0 : Integer.parseInt(maxEntriesPerUserString);

		if(validate()){
			Controller controller = Controller.getInstance();
			// The setters act on the object returned by getActiveGroup, and they run before the
			// request is sent.
			Group group = controller.getActiveGroup();
			group.setName(groupName);
			group.setMotto(groupMotto);
			group.setPassword(groupPassword);
			group.setPrivateAccess(isPrivate);
			group.setMessage(message);
			group.setLocking(isLocking);
			group.setMaxEntriesPerUser(maxEntriesPerUser);
			
			controller.sendUpdateGroup(controller.getActiveEntry(), group);
			loadingView.setVisibility(View.VISIBLE);
		}		
	}

	/*
	 * Events
	 */
	@Override
	protected ControllerListener createControllerListener() {
		return new ControllerListener();
	}


	class ControllerListener extends BaseActivity.ControllerListener {
		@Override
		public void createGroupSuccess(Controller controller, Entry entry, Group group) {
			loadingView.setVisibility(View.INVISIBLE);
			ToastHelper.showSimpleToast(CreateGroupActivity.this, findViewById(R.id.toast_layout_root), getResources().getString(R.string.message_group_created_success));
			// The new group records the entry as an admin and joins the entry's group list, then
			// both are made active before GroupResultsActivity starts.
			group.addAdminEntry(entry);
			entry.getGroups().add(group);
			controller.setActiveEntry(entry);
			controller.setActiveGroup(group);
			AnalyticsHelper.trackJoinGroup(group, false, false, true);
			//Start the Group Results Activity when a group has been successfully created
			Intent gIntent = new Intent(CreateGroupActivity.this, GroupResultsActivity.class);
			// Started for a result so that returning from it reaches onActivityResult, which
			// finishes this activity.
			startActivityForResult(gIntent, 0);
		}

		@Override
		public void createGroupFailure(Controller controller, Entry entry, Group group, Exception exception) {
			String errorMessage = null;
			if( exception != null) {
				errorMessage = exception.getLocalizedMessage();
			}
			ToastHelper.showSimpleToast(CreateGroupActivity.this, findViewById(R.id.toast_layout_root), AppUtil.getErrorMessageByErrorCode(CreateGroupActivity.this, errorMessage));
			loadingView.setVisibility(View.INVISIBLE);
		}

		@Override
		public void updateGroupSuccess(Controller controller, Entry entry, Group group) {
			loadingView.setVisibility(View.INVISIBLE);
			ToastHelper.showSimpleToast(CreateGroupActivity.this, findViewById(R.id.toast_layout_root), getResources().getString(R.string.message_group_updated_success));
			group.addAdminEntry(entry);
			controller.setActiveEntry(entry);
			controller.setActiveGroup(group);
			Intent data = new Intent();
			// The caller receives EDIT_SUCCESS with an empty intent; no extras are attached.
			setResult(EDIT_SUCCESS, data);
			finish();
		}

		@Override
		public void updateGroupFailure(Controller controller, Entry entry, Group group, Exception exception) {
			String errorMessage = null;
			if( exception != null) {
				errorMessage = exception.getLocalizedMessage();
			}
			ToastHelper.showSimpleToast(CreateGroupActivity.this, findViewById(R.id.toast_layout_root), AppUtil.getErrorMessageByErrorCode(CreateGroupActivity.this, errorMessage));
			loadingView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected Map<String, String> getAnalyticsPageData() {
		// Uses the same null test as onCreate: no active group means the page is named Create
		// Group.
		Group activeGroup = Controller.getInstance().getActiveGroup();
		String pageName = "Edit Group";
		if (activeGroup == null) {
			pageName = "Create Group";
		}
		return AnalyticsUtils.getMapWithPageName(pageName);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}
}
