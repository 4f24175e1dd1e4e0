/*
 * Creates an entry without any user input and sends the user on to autofill in the vertical
 * bracket screen. When the user is logged in, onCreate sends a new local entry with the next
 * default name and waits for the ControllerListener. On success in PRE_LOCK, the listener
 * activates and renames the entry, starts a bracket submission summary if none exists and opens
 * the bracket screen. When logged out, the bracket screen opens at once. Failure shows an error
 * toast and finishes; success outside PRE_LOCK just finishes.
 */
package com.solrotix.droid.tc.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.ToastHelper;

import java.util.Map;

public class CreateEntryForAutofillActivity extends BaseActivity {
	/**
	 * Boolean intent extra read by startBracketImportActivity and forwarded as extra_use_random;
	 * when absent it counts as false.
	 */
	public static final String EXTRA_IS_RANDOMFILL = "extra_is_randomfill";

	/*
	 * Lifecycle
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (OnboardingHelper.Companion.isLoggedIn()) {
			// Create an entry with the next default name when user is already logged in
			// TODO display loading view or wait till return
			sendCreateEntry();
		} else {
			// Otherwise go straight to the vertical bracket
			startBracketImportActivity();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		finish();
	}

	protected void sendCreateEntry() {
		Controller controller = Controller.getInstance();
		Entry entry = Entry.createLocalEntry();
		entry.setName(AppUtil.getNextEntryName());
		controller.sendCreateEntry(entry);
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
			if (controller.getServerState() == ServerState.PRE_LOCK) {
				controller.setActiveEntry(entry);
				controller.sendRenameEntry(entry, entry.getName());
				// A summary is started only when none exists, so one already running is kept.
				if (SummaryHelper.getBracketSubmissionSummary() == null)
					SummaryHelper.startBracketSubmissionSummary();
				startBracketImportActivity();
			} else {
				finish();
			}
		}

		@Override
		public void createEntryFailure(Controller controller, Entry entry, Exception exception) {
			String errorMessage = null;
			if( exception != null) {
				errorMessage = exception.getLocalizedMessage();
			}
			ToastHelper.showSimpleToast(CreateEntryForAutofillActivity.this, findViewById(R.id.toast_layout_root), AppUtil.getErrorMessageByErrorCode(CreateEntryForAutofillActivity.this, errorMessage));
			finish();
		}
	}

	private void startBracketImportActivity() {
		// Start vertical bracket, which would launch bracket import if necessary
		Intent intent = new Intent(this, VertBracActivity.class);
		// These extras tell VertBracActivity to launch autofill, use the controller's active entry
		// and show a generic title; this activity finishes straight after starting it.
		intent.putExtra("extra_launch_autofill", true); // launch autofill / import
		intent.putExtra("extra_use_random", getIntent().getBooleanExtra(EXTRA_IS_RANDOMFILL, false)); // launch random autofill
		intent.putExtra("extra_use_active_entry", true); // use active entry
		intent.putExtra("extra_show_generic_title", true);
		NavigationUtil.startActivityWithDefaultAnimation(this, intent);
		finish();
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
