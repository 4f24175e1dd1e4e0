/*
 * Lets the user rename the Controller's active entry. onCreate closes the screen with a toast if
 * there is no active entry; otherwise it fills the text field with the current name. The
 * keyboard's send action and the rename button both call sendRenameEntry. An entry that exists
 * only on the device is renamed in place and the screen closes. For any other entry a rename
 * request goes through the Controller behind the loading overlay, and the inner listener closes
 * the screen on success or hides the overlay and shows a toast on failure.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcRenameEntryActivityBinding;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.ToastHelper;

import java.util.Map;

public class RenameEntryActivity extends AdsBaseActivity {

    private View loadingView;
    private Entry mEntry;

    private TcRenameEntryActivityBinding binding;
    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TcRenameEntryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadingView = binding.loadingView.getRoot();
        setupToolbar(R.string.edit_entry_title);

        // Read once here; sendRenameEntry works on this reference.
        mEntry = Controller.getInstance().getActiveEntry();
        EditText entryNameEdit = binding.entryNameEdit;

        // Returns before any listener is attached, so sendRenameEntry never runs with a null
        // entry.
        if (mEntry == null) {
            CrashlyticsHelper.log("Null Entry while trying to rename entry.");
            if (!isFinishing()) {
                Toast.makeText(this, R.string.message_general_error, Toast.LENGTH_LONG).show();
            }
            finish();
            return;
        }

        entryNameEdit.setText(mEntry.getName());
        entryNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Only the send action is handled; returning false lets the keyboard handle other
                // actions itself.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendRenameEntry();
                    return true;
                }
                return false;
            }
        });

        binding.renameEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before sending, since the button path may leave it open.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                sendRenameEntry();
            }
        });
    }

    protected void sendRenameEntry() {
        TextView errorLabel = binding.errorLabel;
        errorLabel.setText("");
        String newName = binding.entryNameEdit.getText().toString();
        // Only an empty string is rejected; a name of spaces passes and is sent as is.
        if (newName.length() == 0) {
            errorLabel.setText("Invalid Entry Name");
        } else {
            // A local-only entry needs no server call, so its name is set directly and the screen
            // closes.
            if (mEntry.isLocalOnly()) {
                // handle offline rename by just updating name
                mEntry.setName(newName);
                finish();
            } else {
                Controller.getInstance().sendRenameEntry(mEntry, newName);
                // The overlay stays visible until renameEntryFailure hides it or
                // renameEntrySuccess closes the screen.
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected Map<String, String> getAnalyticsPageData() {
        return null;
    }

    protected ControllerListener createControllerListener() {
        // The inner instance is bound to this activity, so its callbacks reach its views and
        // finish().
        return this.new ControllerListener();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        finish();
        return true;
    }

    class ControllerListener extends BaseActivity.ControllerListener {
        @Override
        public void renameEntrySuccess(final Controller controller, final Entry entry) {
            ToastHelper.showSimpleToast(RenameEntryActivity.this,
                    findViewById(R.id.toast_layout_root),
                    getString(R.string.message_entry_rename_success));
            finish();
        }

        @Override
        public void renameEntryFailure(final Controller controller, final Entry entry, final Exception exception) {
            String exceptionMessage = null;
            // A null exception leaves the message null, and the toast shows whatever AppUtil maps
            // from a null code.
            if (exception != null) {
                exceptionMessage = exception.getLocalizedMessage();
            }

            ToastHelper.showSimpleToast(RenameEntryActivity.this,
                    findViewById(R.id.toast_layout_root),
                    AppUtil.getErrorMessageByErrorCode(RenameEntryActivity.this,
                            exceptionMessage));
            // INVISIBLE hides the overlay but keeps its layout space, and lets the user edit the
            // name and retry.
            loadingView.setVisibility(View.INVISIBLE);
        }
    }
}
