/*
 * Lets the user name and create a new entry. onCreate inflates the layout, prefills the name
 * field, and wires both the keyboard send action and the button to sendCreateEntry.
 * sendCreateEntry reads the typed name, falling back to the field's hint, hands a new Entry to the
 * shared Controller singleton and shows the loading view. The Controller reports back through the
 * ControllerListener returned from createControllerListener. Success finishes the activity, first
 * opening the bracket screen when the server state is PRE_LOCK; failure shows an error toast and
 * hides the loading view again.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcCreateEntryActivityBinding;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.droid.tc.util.ToastHelper;

import java.util.Map;

public class CreateEntryActivity extends BaseActivity {
	/*
	 * Members
	 */
	private View loadingView;

	/*
	 * View Members
	 */
	private TcCreateEntryActivityBinding binding;

	/*
	 * Lifecycle
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = TcCreateEntryActivityBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Loading view
		loadingView = binding.loadingView.getRoot();

		//Setup the toolbar
		setupToolbar(R.string.create_entry_title);

		// Populate accordingly based on login state
		EditText entryNameEdit = binding.entryNameEdit;

		// Populate default values
		Controller controller = Controller.getInstance();
		Data data = controller.getData();
		String displayName = OnboardingHelper.Companion.getCurrentUserOrEmpty().getDisplayName();
		// The suggested name is filled in only when controller data is loaded and the current user
		// has a non-empty display name; otherwise the field starts empty.
		if (data != null && !displayName.isEmpty()) {
			entryNameEdit.setText(AppUtil.getNextEntryName());
		}

		// Returning true for IME_ACTION_SEND consumes the event; any other action returns false so
		// the editor's default handling still runs.
		entryNameEdit.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEND) {
				sendCreateEntry();
				InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				return true;
			}
			return false;
		});

		// Button click events
		binding.renameEntryButton.setOnClickListener(view -> {
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			sendCreateEntry();
		});
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Any result from a launched activity closes this screen, whatever the request or result
		// code.
		finish();
	}

	/*
	 * Intents
	 */
	private String getEntryNameStr() {
		EditText entryNameEdit = binding.entryNameEdit;
		String entryName = entryNameEdit.getText().toString();
		// Empty text falls back to the hint, so blank input with a non-empty hint yields the hint
		// string; if the hint is empty too the method returns null, which sendCreateEntry rejects
		// with a toast.
		if (entryName.length() == 0) {
			String hintName = entryNameEdit.getHint().toString();
			if (hintName.length() != 0) {
				// Use the default name
				return hintName;
			}
			return null;
		}
		return entryName;
	}

	protected void sendCreateEntry() {
		String entryNameStr = getEntryNameStr();
		if (entryNameStr != null && entryNameStr.length() > 0) { //Input validation
			Entry entry = new Entry();
			entry.setName(entryNameStr);

			Controller controller = Controller.getInstance();
			controller.sendCreateEntry(entry);
			// The loading view stays up until a ControllerListener callback; only the failure path
			// hides it, because success finishes the activity.
			loadingView.setVisibility(View.VISIBLE);
		} else {
			ToastHelper.showSimpleToast(this, findViewById(R.id.toast_layout_root), "Invalid Entry Name");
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
		public void createEntrySuccess(Controller controller, Entry entry) {
			// Outside PRE_LOCK the entry has been created, but the activity just finishes without
			// making it active or opening the bracket.
			if (controller.getServerState() == ServerState.PRE_LOCK) {
				controller.setActiveEntry(entry);
				controller.sendRenameEntry(entry, entry.getName());
				startBracketEditActivity(entry);
			}
			finish();
		}

		@Override
		public void createEntryFailure(Controller controller, Entry entry, Exception exception) {
			String errorMessage = null;
			if( exception != null) {
				errorMessage = exception.getLocalizedMessage();
			}
			ToastHelper.showSimpleToast(CreateEntryActivity.this, findViewById(R.id.toast_layout_root), AppUtil.getErrorMessageByErrorCode(CreateEntryActivity.this, errorMessage));
			loadingView.setVisibility(View.INVISIBLE);
		}
	}

	private void startBracketEditActivity(Entry entry) {
		BracketNavigationUtil.startVerticalBracketActivity(this, entry.getEntryId(), false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}

	@Override
	protected Map<String, String> getAnalyticsPageData() {
		return null;
	}
}
