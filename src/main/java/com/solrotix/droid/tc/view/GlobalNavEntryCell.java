/*
 * One row for a user's entry: update fills it from an Entry, showing points, percentile and rank
 * only once the server is locked, and a completed tap opens that entry's vertical bracket screen.
 * update must have run before a tap, since the touch handler reads the stored entry.
 */
package com.solrotix.droid.tc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.util.BracketNavigationUtil;

import java.text.DecimalFormat;

public class GlobalNavEntryCell extends LinearLayout
{
    /**
     * At most one decimal with no trailing zero, e.g. 87.25 gives "87.2" under DecimalFormat's
     * default half-even rounding and 50.0 gives "50".
     */
    static final DecimalFormat PERCENT_FORMAT = new DecimalFormat( "##.#" );
    private Entry mEntry;

    public GlobalNavEntryCell( Context con, AttributeSet attrs )
    {
        super( con, attrs );
    }

    public Entry getEntry()
    {
        return mEntry;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event)
    {
        // Before launch the touch is not consumed, so it passes on to the parent views.
        if ( Controller.getInstance().getServerState() == ServerState.PRE_LAUNCH ) return false;

        if ( event.getAction() == MotionEvent.ACTION_UP )
        {
            // Only the finger lift navigates; returning true for the other actions keeps the rest
            // of the gesture coming to this cell.
            BracketNavigationUtil.startVerticalBracketActivity( getContext(), mEntry.getEntryId(), false );
        }

        return true;
    }

    public void update(Controller controller, Entry entry)
    {
        mEntry = entry;
        // The rank area appears only when the server is locked, matching the labels filled below.
        findViewById(R.id.rank_view).setVisibility(controller.isServerLocked() ? View.VISIBLE : View.GONE);
        TextView tv = (TextView) findViewById(R.id.name_label);
        tv.setText(mEntry.getName());
        if (controller.isServerLocked())
        {
            tv = (TextView) findViewById(R.id.points_label);
            tv.setText(Integer.toString(mEntry.getPoints()));
            tv = (TextView) findViewById(R.id.percent_label);
            tv.setText(PERCENT_FORMAT.format(mEntry.getOverallPercentile()));
            tv = (TextView) findViewById(R.id.rank_label);
            tv.setText(Integer.toString(mEntry.getOverallRank()));
        }
    }
}
