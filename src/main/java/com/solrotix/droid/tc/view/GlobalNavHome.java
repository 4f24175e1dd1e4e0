/*
 * Home panel of the global navigation that shows up to three entry cells, a "more" button, or a
 * prompt to sign in or create a bracket, depending on the shared Controller's state. It registers
 * with the Controller through wrapper listeners, and its ControllerAdapter re-runs update after
 * entry-list loads, renames, creations and server-state changes, and toggles the loading indicator
 * on load-state changes. update chooses the view: signed out gives the first-bracket prompt, a
 * NotLoaded list starts a download, and a Complete list shows cells or, when empty, a prompt
 * chosen by server state. Sign-in goes to the injected LoginHelper and creation to
 * CreateEntryActivity.
 */
package com.solrotix.droid.tc.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.app.CreateEntryActivity;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.ControllerListenerAdapter;
import com.solrotix.droid.tc.control.LoadingState;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.control.SignInState;
import com.solrotix.droid.tc.control.WeakControllerListenerAdapter;
import com.solrotix.droid.tc.control.WeakPropertyChangeListener;
import com.solrotix.droid.tc.data.Entry;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;

public class GlobalNavHome extends RelativeLayout
{
    public interface LoginHelper
    {
        void showLogin();         
        void showTourneyChallenge();

    }

    /**
     * The Controller is given wrappers around this adapter rather than the adapter itself, so this
     * field keeps the adapter referenced by the view.
     */
    private ControllerAdapter mControllerListener = new ControllerAdapter();
    private Controller mController;
    private LoginHelper mLoginHelper;
    /**
     * Null until refresh is first called; downloads started by update or by loadingSuccess do not
     * set it.
     */
    private Date mLastRefreshDate;

    public GlobalNavHome( Context con, AttributeSet attrs )
    {
        super( con, attrs );
        mController = Controller.getInstance();
        // Both wrappers point at the same adapter, which handles controller callbacks and property
        // changes alike.
        mController.addControllerListener( new WeakControllerListenerAdapter( mControllerListener ) );
        mController.addPropertyChangeListener(new WeakPropertyChangeListener(mControllerListener, mController));
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // start with the extra entry cells hidden
        findViewById( R.id.entry_cell_2 ).setVisibility( View.GONE );
        // Cell 1 is left as inflated; update decides its visibility.
        findViewById( R.id.entry_cell_3 ).setVisibility( View.GONE );

        // A made-up event carrying the current load state sets the loading indicator before any
        // real change arrives.
        mControllerListener.propertyChange( new PropertyChangeEvent(mController, "userEntryListLoadState", null, mController.getUserEntryListLoadState() ) );
        update();
    }

    /**
     * Must be set before the sign-in prompt is tapped, because SignInClickListener calls it
     * directly.
     */
    public void setLoginHelper( LoginHelper helper )
    {
        mLoginHelper = helper;
    }

    public void refresh()
    {
        mController.beginUserEntriesDownload();
        mLastRefreshDate = new Date();
    }

    public Date getLastRefreshDate()
    {
        return mLastRefreshDate;
    }

    /**
     * Load states other than NotLoaded and Complete, such as InProgress, leave the view unchanged;
     * userEntryListLoadSuccess calls update again once the list arrives.
     */
    void update()
    {
        if ( mController.getSignInState() == SignInState.None )
        {
            showFirstBracketView();
        }
        else if ( mController.getUserEntryListLoadState() == LoadingState.NotLoaded )
        {
            mController.beginUserEntriesDownload();
        }
        else if ( mController.getUserEntryListLoadState() == LoadingState.Complete )
        {
            List<Entry> entries = mController.getData().getEntries();
            // An empty list after lock gets the live-bracket prompt; before lock it gets the
            // first-bracket prompt.
            if ( entries.size() == 0 )
            {
                if ( mController.getServerState() == ServerState.POST_LOCK )
                {
                    showNoBracketView();
                }
                else
                {
                    showFirstBracketView();
                }
            }
            else
            {
                showBracketsView( entries );
            }
        }
    }

    /**
     * Also reached when signed out, so the button's listener is chosen by sign-in state below.
     */
    void showFirstBracketView()
    {
        // hide all brackets
        findViewById( R.id.entry_cell_1 ).setVisibility( View.GONE );
        findViewById( R.id.entry_cell_2 ).setVisibility( View.GONE );
        findViewById( R.id.entry_cell_3 ).setVisibility( View.GONE );
        // show prompt to create first bracket
        TextView tv = (TextView) findViewById( R.id.home_text );
        tv.setVisibility( View.VISIBLE );
        tv.setText( R.string.global_nav_no_bracket_message_text );

        tv = (TextView) findViewById( R.id.home_button );
        tv.setVisibility( View.VISIBLE );
        tv.setText( R.string.global_nav_no_bracket_button_text );
        // Signed out, the prompt signs in first; signed in, it creates the first entry.
        tv.setOnClickListener( mController.getSignInState() == SignInState.None ? new SignInClickListener() : new CreateBracketButtonClickListener() );
    }

    void showNoBracketView()
    {
        // hide all brackets
        findViewById( R.id.entry_cell_1 ).setVisibility( View.GONE );
        findViewById( R.id.entry_cell_2 ).setVisibility( View.GONE );
        findViewById( R.id.entry_cell_3 ).setVisibility( View.GONE );

        TextView tv = (TextView) findViewById( R.id.home_text );
        tv.setVisibility( View.VISIBLE );
        tv.setText( R.string.global_nav_live_bracket_message_text );

        tv = (TextView) findViewById( R.id.home_button );
        tv.setVisibility( View.VISIBLE );
        tv.setText( R.string.global_nav_live_bracket_button_text );
        tv.setOnClickListener( new CreateBracketButtonClickListener() );
    }

    /**
     * Fills the cells in list order: with 5 entries, cells 1 to 3 show entries 0 to 2 and the
     * "more" button appears; with 2 entries, cell 3 and the button are hidden. Entries past the
     * third are never shown in cells.
     */
    void showBracketsView( List<Entry> entries )
    {
        GlobalNavEntryCell ev = (GlobalNavEntryCell) findViewById( R.id.entry_cell_1 );
        ev.setVisibility( entries.size() > 0 ? View.VISIBLE : View.GONE );
        if ( entries.size() > 0 )
        {
            ev.update( mController, entries.get(0) );
        }

        ev = (GlobalNavEntryCell) findViewById( R.id.entry_cell_2 );
        ev.setVisibility( entries.size() > 1 ? View.VISIBLE : View.GONE );
        if ( entries.size() > 1 )
        {
            ev.update( mController, entries.get(1) );
        }

        ev = (GlobalNavEntryCell) findViewById( R.id.entry_cell_3 );
        ev.setVisibility( entries.size() > 2 ? View.VISIBLE : View.GONE );
        if ( entries.size() > 2 )
        {
            ev.update( mController, entries.get(2) );
        }

        TextView tv = (TextView) findViewById( R.id.home_text );
        tv.setVisibility( View.GONE );

        tv = (TextView) findViewById( R.id.home_button );
        // The "more" button has no action of its own, so a prompt's listener is taken off.
        tv.setOnClickListener( null );
        tv.setVisibility( entries.size() > 3 ? View.VISIBLE : View.GONE );
        if ( entries.size() > 3 )
        {
            tv.setText( R.string.global_nav_more_bracket_button_text );
        }
    }

    class ControllerAdapter extends ControllerListenerAdapter implements PropertyChangeListener
    {
        @Override
        public void signInSuccess( Controller controller )
        {
            // Do nothing. Wait for loading Success
        }

        @Override
        public void loadingSuccess( Controller controller )
        {
            // A download starts only when sign-in has completed, so signed-out loads do not fetch
            // user entries.
            if ( controller.getSignInState() == SignInState.Complete )
            {
                controller.beginUserEntriesDownload();
            }
        }

        @Override
        public void signOut( Controller controller )
        {

        }

        @Override
        public void userEntryListLoadSuccess( Controller controller )
        {
            update();
        }

        @Override
        public void renameEntrySuccess(Controller controller, Entry entry)
        {
            update();
        }

        @Override
        public void createEntrySuccess(Controller controller, Entry entry)
        {
            update();
        }

        @Override
        public void propertyChange( PropertyChangeEvent evt )
        {
            String property = evt.getPropertyName();
            // Events whose source is not a Controller are ignored.
            if ( !( evt.getSource() instanceof Controller ) ) return;

            Controller controller = (Controller) evt.getSource();
            if ( "bracketLoadState".equals( property ) || "userEntryListLoadState".equals( property ) )
            {
                // The indicator shows while either load runs; INVISIBLE rather than GONE keeps its
                // layout space.
                boolean isLoading = ( controller.getBracketLoadState() == LoadingState.InProgress || controller.getUserEntryListLoadState() == LoadingState.InProgress );
                View view = findViewById( R.id.loading_view );
                // The layout may lack the loading view, in which case nothing is toggled.
                if ( view != null )
                {
                    view.setVisibility( isLoading ? View.VISIBLE : View.INVISIBLE );
                }
            }
            else if ( "serverState".equals( property ) )
            {
                // A server-state change can alter which empty-list prompt shows and whether cells
                // show stats, so the whole view is rebuilt.
                update();
            }
        }
    }

    class SignInClickListener implements OnClickListener
    {
        @Override
        public void onClick( View v )
        {
            mLoginHelper.showLogin();
        }
    }

    class CreateBracketButtonClickListener implements OnClickListener
    {
        @Override
        public void onClick( View v )
        {
            // The view's context must be an Activity for this cast to hold.
            Activity a = (Activity) getContext();
            a.startActivity( new Intent( a, CreateEntryActivity.class ) );
        }
    }
}
