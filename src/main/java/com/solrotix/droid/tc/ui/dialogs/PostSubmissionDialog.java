/*
 * Shows a full-screen dialog after a bracket entry is submitted, offering to join a group for the
 * controller's active entry or to start another bracket. Each option is hidden once its limit is
 * reached. onCreateView reads the active entry from the shared Controller and checks both limits
 * through the static helpers. Each visible option starts the next activity, dismisses the dialog
 * and finishes the host. Every dismissal reports POST_SUBMIT to the host when it implements
 * DismissedListener.
 */
package com.solrotix.droid.tc.ui.dialogs;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.app.CreateEntryActivity;
import com.solrotix.droid.tc.app.GroupDirectoryActivity;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.ui.vertbrac.DismissedListener;
import com.solrotix.widgets.fontable.EspnFontableTextView;

import java.util.List;

public class PostSubmissionDialog extends DialogFragment {
    private static final String TAG = "PostSubmissionDialog";
    private Entry mEntry;

    /**
     * Returns a bare instance with no arguments; the dialog takes its entry from the Controller
     * when its view is built, and championTeam is not read.
     */
    public static PostSubmissionDialog newInstance(final Team championTeam) {
        return new PostSubmissionDialog();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FullScreen_Dialog);
    }

    /**
     * True only when a non-null entry has a non-null group list of ten or more; a null entry or
     * null group list counts as under the limit, so the join option stays visible.
     */
    public static boolean hasReachedGroupLimit(final Entry entry) {
        if (entry != null && entry.getGroups() != null && entry.getGroups().size() >= 10) {
            return true;
        }
        return false;
    }

    /**
     * Compares the stored entry count to the controller's maximum, lowered by one when
     * atRootActivity is true. With a maximum of 10 and atRootActivity true the cutoff is 9, so 9
     * saved entries already count as the limit; a null entry list never does.
     */
    public static boolean hasReachedEntriesLimit(boolean atRootActivity) {
        final List<Entry> entries = Controller.getInstance().getData().getEntries();
        int maxEntries = Controller.getInstance().getMaxUserEntries();
        if (atRootActivity) {
            maxEntries -= 1;
        }
        if (entries == null || entries.size() < maxEntries) {
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        // Cached in mEntry and copied to a final local so the click listener can make the same
        // entry active again before opening the group directory.
        mEntry = Controller.getInstance().getActiveEntry();

        final View v = inflater.inflate(R.layout.dialog_share_champion, container, false);

        final View joinGroup = v.findViewById(R.id.entry_join);
        final View newEntry = v.findViewById(R.id.entry_new_bracket);
        final View shareChampionDesc = v.findViewById(R.id.join_group_desc);
        EspnFontableTextView newDesc = (EspnFontableTextView) v.findViewById(R.id.new_bracket_desc);
        View closeButton = v.findViewById(R.id.close_button);

        final Entry entry = mEntry;

        final boolean reachedGroupLimit = hasReachedGroupLimit(entry);
        final boolean reachedEntriesLimit = hasReachedEntriesLimit(false);

        if (!reachedGroupLimit) {
            joinGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The directory intent carries no extras, so the entry travels only as the
                    // Controller's active entry.
                    Controller.getInstance().setActiveEntry(entry);

                    Intent groupDirectoryIntent = new Intent(getActivity(), GroupDirectoryActivity.class);
                    getActivity().startActivity(groupDirectoryIntent);
                    dismiss();
                    // Finishing the host after starting the next screen removes it from the back
                    // stack, so back does not return to the submission screen.
                    getActivity().finish();
                }
            });
        } else {
            joinGroup.setVisibility(View.GONE);
            shareChampionDesc.setVisibility(View.GONE);
        }

        if (!reachedEntriesLimit) {
            newDesc.setText(getActivity()
                    .getString(R.string.entry_submitted_description, Controller.getInstance().getMaxUserEntries()));
            newEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    BracketSubmissionTrackingSummary bracketSubmissionTrackingSummary =
                            SummaryHelper.getBracketSubmissionSummary();
                    // The tracking summary may be absent, so the flag is set only when one exists.
                    if (bracketSubmissionTrackingSummary != null) {
                        bracketSubmissionTrackingSummary.setDidCreateAdditionalBracketFlag();
                    }

                    // Starts refreshing the user's entries before CreateEntryActivity opens.
                    Controller.getInstance().beginUserEntriesDownload();

                    Intent createEntryIntent = new Intent(getActivity(), CreateEntryActivity.class);
                    getActivity().startActivity(createEntryIntent);
                    dismiss();
                    getActivity().finish();
                }
            });
        } else {
            newEntry.setVisibility(View.GONE);
            newDesc.setVisibility(View.GONE);
        }

        // The close button is optional in the layout; when present it dismisses and finishes the
        // host like the other actions.
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> {
                dismiss();
                getActivity().finish();
            });
        }

        // If the "New Bracket" button has been removed, adjust the "Join Group" description's top margin
        if (reachedEntriesLimit) {
            // Only the dimension's top value is applied; the left, right and bottom margins are
            // set to zero.
            float margin = getResources().getDimension(R.dimen.vertical_bracket_submission_desc_top_margin);
            ((ViewGroup.MarginLayoutParams) shareChampionDesc.getLayoutParams())
                    .setMargins(0, (int) margin, 0, 0);
        }

        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path: an option, the close button or a touch outside.
        if (getActivity() instanceof DismissedListener) {
            ((DismissedListener) getActivity()).handleDialogClose(DismissedListener.DialogType.POST_SUBMIT);
        }
    }
}
