package com.solrotix.droid.tc.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.Toast;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.tc.app.Config;
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver;
import com.solrotix.droid.tc.broadcastreceiver.RootBroadcastReceiver;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.Region;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.onboarding.OnboardingLocation;
import com.solrotix.droid.tc.ui.error.UserErrorReporter;
import com.solrotix.droid.tc.ui.vertbrac.BracketState;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.BamSdkUtil;
import com.solrotix.droid.tc.util.SharedPreferenceHelper;
import com.solrotix.notifications.EspnNotificationManager;
import com.solrotix.onboarding.OneIdSessionEvent;
import com.solrotix.onboarding.OneIdService;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Controller extends ControllerBase 
{

    // -----------------------------------------------------------------------
    // Constants - Logging
    // -----------------------------------------------------------------------

    public static final String TAG = "TourneyChallenge";

    private static Controller s_instance;

    /**
     * Only the first call builds the instance, and later arguments are ignored. getInstance
     * returns null until this has run.
     */
    public static Controller init(final Context applicationContext, BaseUserEntitlementManager baseUserEntitlementManager, OneIdService oneIdService ) {
        if( s_instance == null ) 
            s_instance = new Controller( applicationContext, baseUserEntitlementManager, oneIdService );
        return s_instance;
    }

    public static Controller getInstance() 
    {
        return s_instance;
    }
    private final BaseUserEntitlementManager baseUserEntitlementManager;
    private final OneIdService oneIdService;
    private final FileDownloader fileDownloader;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
        

    public Controller( final Context applicationContext, BaseUserEntitlementManager baseUserEntitlementManager, OneIdService oneIdService ) 
    {
        super( applicationContext );

        this.baseUserEntitlementManager = baseUserEntitlementManager;
        this.oneIdService = oneIdService;

        fileDownloader = new FileDownloader();
        fileDownloader.setDelegate( new FileDownloaderDelegate() );

        // This registers for login state broadcasts that drive the sign-in handling below.
        RootBroadcastReceiver.addObserver( new SignInBroadcastReceiver() );

        // Initialize local entry object.
        Entry local = Entry.createLocalEntry();
        // A fresh local entry is in place before any load runs, so resetData always has one to
        // fall back to.
        getData().setLocalEntry( local );
        
    }

    /**
     * Call at startup to do things that might effect the Controller 
     * before it starts using its data.
     * Logs the user out once when upgrading to 8.0.
     */
    
    public void performUpdateCheck() {
        // This flag key makes the forced logout run at most once. The flag is set even when no
        // user was logged in.
        boolean didUpdate80 = SharedPreferenceHelper.getValueSharedPrefs(this, "user_prefs", "upgradeTo8.0", false);
        if (!didUpdate80) {
            if (OnboardingHelper.Companion.isLoggedIn()) {
                logOut(this, null);
                resetPreviousGroups(this);
            }
            
            // The flag is written after the logout so the check is not repeated on later launches.
            SharedPreferenceHelper.putValueSharedPrefs(this, "user_prefs", "upgradeTo8.0", true);
        }
    }

    // -----------------------------------------------------------------------
    // ControllerListener - Registration
    // -----------------------------------------------------------------------
        
    public void addControllerListener( final ControllerListener listener ) 
    {
        // A null listener is rejected. Adding the same listener again does nothing.
        if( listener == null )
            throw new IllegalArgumentException( "listener cannot be null" );

        if( ! mListeners.contains( listener ) )
            mListeners.add( listener );
    }

    
    /**
     * Remove the specified controller listener from the list,
     * to stop receiving notifications of major data load operations.
     * 
     * @param listener the ControllerListener to remove.
     */
    public boolean removeControllerListener( final ControllerListener listener  ) 
    {
        if( listener == null )
            throw new IllegalArgumentException( "listener cannot be null" );
                    
        // Returns false when the listener was not registered.
        return mListeners.remove( listener );
    }
    
    /** List of ControllerListener objects that can receive status callback notifcations of data loading operations. */
    protected final ArrayList<ControllerListener> mListeners = new ArrayList<ControllerListener>();

    /** Starts the startup feed load unless it is already running. */
    public void load()
    {
        // A load already in progress is never started twice.
        if( getStartupFeedLoadState() != LoadingState.InProgress )
            beginStartupFeedLoad();
    }

    /** Logs the user out and resets user related data. */
    public void logOut( Context context, OnboardingLocation onboardingLocation )
    {
        resetData();
        performLogout( onboardingLocation );
        EspnNotificationManager.onUserLogout();
        setUserEntryListLoadState( LoadingState.NotLoaded );
        getInstance().setUserProperties( null );
        resetPreviousGroups( context );
    }

    /** Clears the onboarding data if a session is logged in, then logs out of the OneId service. */
    private void performLogout( OnboardingLocation onboardingLocation )
    {
        // The onboarding data is cleared only for a logged-in session, but the logout call is
        // always issued. Any event other than Logout, and any error, is only logged.
        oneIdService.getSession().flatMap( session -> {
            if( session.getS2TokenPresent() )
                OnboardingHelper.Companion.logoutAndClearData( onboardingLocation );
            return oneIdService.logout();
        } ).subscribe( event -> {
            if( event != OneIdSessionEvent.LoggedOut.INSTANCE )
                LogHelper.d( TAG, "Error at logout" );
        }, e -> LogHelper.d( TAG, e.getMessage() ) );
    }

    /** Removes the stored previous groups for all brackets. */
    public void resetPreviousGroups( Context context )
    {
        // The preference file name and keys must match wherever the previous groups are written,
        // or stale groups remain.
        context.getSharedPreferences( "com.solrotix.droid.bracket_bound.shared_preferences_group_directory", Context.MODE_PRIVATE )
            .edit()
            .remove( "com.solrotix.droid.tc.previous_groups" )
            .remove( "com.solrotix.droid.tc.previous_groups_men" )
            .remove( "com.solrotix.droid.tc.previous_groups_women" )
            .commit();
    }

    /** Resets the active entry, pending submit, active group and the entry list. */
    public void resetData()
    {
        Log.d( TAG, "Controller->signOut" );
        // While the server is locked, no local entry is offered, so there is no active entry.
        // Otherwise the local entry becomes active so picks can be made signed out.
        if( isServerLocked() )
        {
            setActiveEntry( null );
            setActiveEntryLoadState( LoadingState.NotLoaded );
        }
        else
        {
            setActiveEntry( getData().getLocalEntry() );
            setActiveEntryLoadState( LoadingState.Complete );
        }
        setPendingSubmit( null );
        setActiveGroup( null );
        // Clearing the list in place keeps the same list instance held by the data object.
        getData().getEntries().clear();
    }
    
    /** Starts loading the startup feed. */
    public void beginStartupFeedLoad() 
    {
        Log.d( TAG, "Controller->beginStartupFeedLoad" );
        setStartupFeedLoadState( LoadingState.InProgress );
        StartupTask operation = new StartupTask( this );
        operation.execute( new StartupFeedTaskDelegate() );
    }

    /** Refresh gamestate without login or other things */
    public void refreshGameState(){
        Log.d(TAG, "Controller->refreshGameState");
        StartupTask operation = new StartupTask( this );
        operation.execute( new GameStateRefreshDelegate() );
    }
    
    /** Load the bracket regions and rounds if the regions trigger increased, otherwise load them from file.
     * @param newRegionsTrigger The new regions trigger from startup
     * @param womenBracket true if we are loading the womens bracket, false if we are loading mens */
    public void beginBracketDivisionLoad( int newRegionsTrigger, boolean womenBracket )
    {
        Log.d(TAG, "Controller->beginBracketDivisionLoad");
        SharedPreferences prefs = getSharedPreferences( "start_up", MODE_PRIVATE );
        int prevRegionsTrigger = prefs.getInt( womenBracket ? "regions_tcw" : "regions_tcm", -1 );

        // The stored trigger defaults to -1, so any trigger of 0 or more loads on first run. An
        // equal or lower trigger reads the cached file instead.
        if( prevRegionsTrigger < newRegionsTrigger )
        {
            // The new trigger is stored before the task completes. A later call with the same
            // trigger goes to the file even if this download did not finish.
            prefs.edit().putInt( womenBracket ? "regions_tcw" : "regions_tcm", newRegionsTrigger ).apply();
            BracketDivisionLoadTask task = new BracketDivisionLoadTask( this, womenBracket );
            task.execute( new BracketRegionLoadTask() );
        }
        else
        {
            Log.d( TAG, "Controller->will not load bracket division task:: prevTrigger=" + prevRegionsTrigger + ", " + newRegionsTrigger );
            loadRegions();
        }
    }

    /** Attempt to load regions and divisions from file. */
    public void loadRegions()
    {
        FileInputStream inputStream = null;

        try
        {
            // The file name follows the global women flag, while the trigger above follows the
            // womenBracket argument.
            inputStream = openFileInput(Config.INSTANCE.isWomen() ? "RegionsAndRoundsTcw.obj" : "RegionsAndRounds.obj");
            ObjectInputStream objectStream = new ObjectInputStream( inputStream );
            // The file holds a Date, then the regions list, then the rounds list. Reads must stay
            // in the same order as the writes. The date is read only to advance the stream.
            @SuppressWarnings("unused") Date dataDate = (Date) objectStream.readObject();
            @SuppressWarnings("rawtypes") ArrayList regions = (ArrayList) objectStream.readObject();
            @SuppressWarnings("rawtypes") ArrayList divisions = (ArrayList) objectStream.readObject();
            getData().setBracketRegions( regions );
            getData().setBracketRounds( divisions );
        }
        catch( FileNotFoundException ex )
        {
            // File didn't exist.
        }
        catch( Exception ex )
        {
            Log.w( "loadRegions", "Couldn't load regions and divisions from file", ex );
        }
        finally
        {
            if( inputStream != null )
            {
                // Closing the outer file stream is enough here. Close errors are ignored because
                // the data has already been read.
                try {
                    inputStream.close();
                }
                catch( Exception ex ) {
                }
            }
        }
    }


    public boolean sendCreateGroup(final Entry entry, final Group group) {
        // Don't do anything if an entry change operation is currently in progress.
        if (getEntryChangeLoadState() != LoadingState.InProgress) {
            Log.d(TAG, "Controller->sendCreateGroup");
            CreateGroupTask operation = new CreateGroupTask(this, entry, group);
            operation.execute(new CreateGroupTaskDelegate());
            return true;
        } else {
            return false;
        }
    }


    public boolean sendUpdateGroup(final Entry entry, final Group group) {
        // Don't do anything if an entry change operation is currently in progress.
        if (getEntryChangeLoadState() != LoadingState.InProgress) {
            Log.d(TAG, "Controller->sendUpdateGroup");
            UpdateGroupTask operation = new UpdateGroupTask(this, entry, group);
            operation.execute(new UpdateGroupTaskDelegate());
            return true;
        } else {
            return false;
        }
    }

    /** Send an entry create operation to the server. Get validation and other responses via callbacks. Will fill in the given entry with an autoname if it doesn't have one
     * @param entry The entry to create */
    public boolean sendCreateEntry( final Entry entry )
    {
        // Don't do anything if an entry change operation is currently in progress.
        if( getEntryChangeLoadState() != LoadingState.InProgress )
        {
            Log.d(TAG, "Controller->sendCreateEntry");
            // An empty or null name is replaced with the next automatic entry name before sending.
            if( TextUtils.isEmpty( entry.getName() ) )
                entry.setName( AppUtil.getNextEntryName() );

            // The state is set before the task starts so that concurrent entry changes are refused
            // until a delegate reports back.
            setEntryChangeLoadState( LoadingState.InProgress );
                
            CreateEntryTask operation = new CreateEntryTask( this, entry );
            operation.execute( new CreateEntryTaskDelegate() );
            return true;
            
        }
        else
        {
            return false;
        }
            
    }

    /**
     * If the user enters the bracket without having ever created an entry, an entry is automatically created 
     * as a placeholder for that user.
     */
    public boolean checkCreateBlankEntry() {
        // The list must be loaded and no entry change running. true means the check ran, even when
        // entries exist and nothing was created.
        if(getUserEntryListLoadState() == LoadingState.Complete && getEntryChangeLoadState() != LoadingState.InProgress) {
            Log.d(TAG, "Controller->checkCreateBlankEntry");
            // An entry is created only when the user has none, and it gets the next automatic
            // name.
            if(getData().getEntries().size() == 0){
                Entry entry = Entry.createBlankEntry();
                entry.setName( AppUtil.getNextEntryName() );

                setEntryChangeLoadState( LoadingState.InProgress );

                CreateEntryTask operation = new CreateEntryTask( this, entry );
                operation.execute( new CreateEntryTaskDelegate() );
            }
            return true;
        } else {
            return false;
        }
    }

    /** Receiver for create group operations. Publishes delegate callback. */
    class CreateGroupTaskDelegate implements CreateGroupTask.Delegate
    {

        @Override
        public void createGroupTaskSuccess( CreateGroupTask task )
        {
            final Entry entry = task.getEntry();
            final Group group = task.getGroup();
            fireCreateGroupSuccess(entry, group);
        }

        @Override
        public void createGroupTaskFailure( CreateGroupTask task )
        {
            final Entry entry = task.getEntry();
            final Group group = task.getGroup();
            fireCreateGroupFailure(entry, group, task.getException());

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }

    /** Receiver for update group operations. Publishes delegate callback. */
    class UpdateGroupTaskDelegate implements UpdateGroupTask.Delegate
    {

        @Override
        public void updateGroupTaskSuccess( UpdateGroupTask task )
        {
            final Entry entry = task.getEntry();
            final Group group = task.getGroup();
            fireUpdateGroupSuccess(entry, group);
        }

        @Override
        public void updateGroupTaskFailure( UpdateGroupTask task )
        {
            final Entry entry = task.getEntry();
            final Group group = task.getGroup();
            fireUpdateGroupFailure(entry, group, task.getException());

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }


    public boolean sendSubscribe(final String secondScreenSwid) {
        if (OnboardingHelper.Companion.isLoggedIn()) {
            // true means the user is logged in. The request is only made when the user is not
            // already subscribed.
            if (!isEmailSubscribed()) {
                SubscribeTask operation = new SubscribeTask();
                operation.execute(new SubscribeTaskDelegate());
            }
            return true;
        } else {
            return false;
        }
    }

    /** Calls the operation to do the unsubscribe task (see delegate for notification) **/
    public boolean sendUnsubscribe(final String secondScreenSwid) {
        if (OnboardingHelper.Companion.isLoggedIn()) {
            // The request is only made when the user is currently subscribed.
            if (isEmailSubscribed()) {
                UnsubscribeTask operation = new UnsubscribeTask();
                operation.execute(new UnsubscribeTaskDelegate());
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean requestSubscriptionStatus() {
        if(OnboardingHelper.Companion.isLoggedIn()) {
            final SubscriptionStatusTask task = new SubscriptionStatusTask();
            task.execute(new SubscriptionStatusTaskDelegate());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Task to get the subscription status and broadcast that status to the app. 
     *
     */
    private class SubscriptionStatusTaskDelegate implements SubscriptionStatusTask.Delegate {

        @Override
        public void loadSubscriptionStatusTaskSuccess(
                SubscriptionStatusTask task) {
            fireSubscribeStatusSuccess(task.getStatus());
        }

        @Override
        public void loadSubscriptionStatusFailure(
                SubscriptionStatusTask task) {
            fireSubscribeStatusFailure(task.getException());
            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }

    class SubscribeTaskDelegate implements SubscribeTask.Delegate {

        @Override
        public void subscribeSuccess(SubscribeTask task) {
            setEmailSubscribed(true);
            Toast.makeText(getApplicationContext(), "Subscribed Successfully", Toast.LENGTH_LONG).show();
            fireSubscribeSuccess();
        }

        @Override
        public void subscribeFailure(SubscribeTask task) {
            fireSubscribeFailure(task.mException);
            Toast.makeText(getApplicationContext(), "Subscribe Failed", Toast.LENGTH_LONG).show();
            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }

    class UnsubscribeTaskDelegate implements UnsubscribeTask.Delegate {

        @Override
        public void unsubscribeSuccess(UnsubscribeTask task) {
            setEmailSubscribed(false);
            Toast.makeText(getApplicationContext(), "Unsubscribed Successfully", Toast.LENGTH_LONG).show();
            fireUnsubscribeSuccess();
        }

        @Override
        public void unsubscribeFailure(UnsubscribeTask task) {
            fireUnsubscribeFailure(task.mException);
            Toast.makeText(getApplicationContext(), "Unsubscribe Failed", Toast.LENGTH_LONG).show();
            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }


    /** Receiver for create entry operations. Publishes delegate callback. */
    class CreateEntryTaskDelegate implements CreateEntryTask.Delegate
    {

        @Override
        public void createEntryTaskSuccess( CreateEntryTask task )
        {
            Entry newEntry = task.getEntry();

            // Make sure we complete the load state before firing callbacks.
            setEntryChangeLoadState( LoadingState.Complete );

            // Update the list in our data object.
            getData().getEntries().add( newEntry );

            // If the new entry is the same instance as the pending submit
            // entry, then save it's picks.
            if( newEntry == getPendingSubmit() && newEntry.getPicks() != null && newEntry.getPicks().isComplete() )
            {
                // The state was set to Complete just above. sendSaveEntryPicks refuses to run
                // while an entry change is InProgress, so this save depends on that earlier step.
                sendSaveEntryPicks( newEntry );
            }

            // If there was local data in the local entry, clear it.
            if( newEntry == getData().getLocalEntry() )
                getData().setLocalEntry( Entry.createLocalEntry() );

            // Clear the pending submit entry. (Either nothing was
            // picked or the picks were submitted.)
            setPendingSubmit( null );

            // Make sure the active entry is set to the new entry.
            setActiveEntry( task.getEntry() );

            // Notify UI!
            fireCreateEntrySuccess(newEntry);
        }

        @Override
        public void createEntryTaskFailure( CreateEntryTask task )
        {
            setEntryChangeLoadState( LoadingState.CannotLoad );
            fireCreateEntryFailure( task.getEntry(), task.getException() );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

        
    }


    /** Send a rename entry operation to the server. Get validation and other responses via callbacks.
     * @param entry the entry to rename
     * @param newName The new name for the entry */
    public boolean sendRenameEntry( final Entry entry, final String newName )
    {
        // Don't do anything if an entry change operation is currently in progress.
        if( getEntryChangeLoadState() != LoadingState.InProgress )
        {
            setEntryChangeLoadState(LoadingState.InProgress);

            RenameEntryTask operation = new RenameEntryTask( entry, newName );
            operation.execute( new RenameEntryTaskDelegate() );
            return true;
        }
        else
        {
            return false;
        }
    }


    /** Receiver for rename entry operations. Publishes delegate callback. */
    class RenameEntryTaskDelegate implements RenameEntryTask.Delegate
    {

        @Override
        public void renameEntryTaskSuccess( final RenameEntryTask task )
        {
            // Signal finished.
            setEntryChangeLoadState( LoadingState.Complete );

            // Find the matching entry in our data.
            Entry entry = task.getEntry();
            for( Entry userEntry : getData().getEntries() )
            {
                // If no loaded entry has the same id, the task's own entry instance is updated and
                // reported instead.
                if( userEntry.getEntryId() == entry.getEntryId() )
                {
                    entry = userEntry;
                    break;
                }
            }
            entry.setName( task.getName() );

            // Propagate the success event.
            fireRenameEntrySuccess( entry );
        }

        @Override
        public void renameEntryTaskFailure( final RenameEntryTask task )
        {
            setEntryChangeLoadState( LoadingState.CannotLoad );
            fireRenameEntryFailure( task.getEntry(), task.getException() );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }

    public boolean sendJoinGroup(final Entry entry, final Group group, final String password, final boolean joinByLink) {
        // Don't do anything if an entry change operation is currently in progress.
        if (getEntryChangeLoadState() != LoadingState.InProgress) {
            setEntryChangeLoadState(LoadingState.InProgress);

            JoinGroupTask operation = new JoinGroupTask(entry, group, password, joinByLink);
            operation.execute(new JoinGroupTaskDelegate());
            return true;
        } else {
            return false;
        }
    }

    
    /** Receiver for join group operations. Publishes delegate callback. */
    class JoinGroupTaskDelegate implements JoinGroupTask.Delegate
    {

        @Override
        public void joinGroupTaskSuccess( final JoinGroupTask task )
        {
            // Signal finished.
            setEntryChangeLoadState( LoadingState.Complete );

            // Find the matching entry in our data.
            Entry entry = task.getEntry();
            for( Entry userEntry : getData().getEntries() )
            {
                // If no loaded entry has the same id, the group is added to the task's own entry
                // instance.
                if( userEntry.getEntryId() == entry.getEntryId() )
                {
                    entry = userEntry;
                    break;
                }
            }
            entry.getGroups().add( task.getGroup() );
            // When the joined group is already active, it is cleared first so that the set below
            // is a change from null.
            if (task.getGroup() == getActiveGroup()) {
                setActiveGroup(null);
		    }
            Controller.getInstance().setActiveEntry( entry );
            Controller.getInstance().setActiveGroup( task.getGroup() );

            // Propagate the success event.
            fireJoinGroupSuccess( entry, task.getGroup() );
        }

        @Override
        public void joinGroupTaskFailure( final JoinGroupTask task )
        {
            setEntryChangeLoadState( LoadingState.CannotLoad );
            fireJoinGroupFailure( task.getEntry(), task.getGroup(), task.getException() );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }


    public boolean sendLeaveGroup(final Entry entry, final Group group) {
        // Don't do anything if an entry change operation is currently in progress.
        if (getEntryChangeLoadState() != LoadingState.InProgress) {
            setEntryChangeLoadState(LoadingState.InProgress);

            LeaveGroupTask operation = new LeaveGroupTask(entry, group);
            operation.execute(new LeaveGroupTaskDelegate());
            return true;
        } else {
            return false;
        }
    }

    
    /** Receiver for leave group operations. Publishes delegate callback. */
    class LeaveGroupTaskDelegate implements LeaveGroupTask.Delegate
    {

        @Override
        public void leaveGroupTaskSuccess( final LeaveGroupTask task )
        {
            // Signal finished.
            setEntryChangeLoadState( LoadingState.Complete );

            // Find the matching entry in our data.
            Entry entry = task.getEntry();
            for( Entry userEntry : getData().getEntries() )
            {
                if( userEntry.getEntryId() == entry.getEntryId() )
                {
                    entry = userEntry;
                    break;
                }
            }
            // The group is removed from the matching loaded entry, or from the task's entry when
            // no id matches.
            entry.getGroups().remove( task.getGroup() );

            // Propagate the success event.
            fireLeaveGroupSuccess( entry, task.getGroup() );
        }

        @Override
        public void leaveGroupTaskFailure( final LeaveGroupTask task )
        {
            setEntryChangeLoadState( LoadingState.CannotLoad );
            fireLeaveGroupFailure( task.getEntry(), task.getGroup(), task.getException() );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }


    /**
     * Start the operation to save the active entry's picks. If the given entry is local only, the create-and-save task is used, otherwise the save task.
     * @param entry - The entry used to decide which task to run. 
     */
    public boolean sendSaveEntryPicks( final Entry entry )
    {
        if( getEntryChangeLoadState() != LoadingState.InProgress )
        {
            // Determine whether we are updating or creating picks.
            if( entry.isLocalOnly() )
            {
                // Create the save task if we need to create the entry during this set of picks save / updates.
                setEntryChangeLoadState( LoadingState.InProgress );
                CreateSavePicksTask saveTask = new CreateSavePicksTask( this, getActiveEntry() );
                saveTask.execute( new SavePicksTaskDelegate() );
            }
            else
            {
                setEntryChangeLoadState( LoadingState.InProgress );
                SavePicksTask saveTask = new SavePicksTask( this, getActiveEntry() );
                saveTask.execute( new SavePicksTaskDelegate() );
            }
            return true;
        }
        else
        {
            return false;
        }
    }


    /**
     * Start the operation to save this entry's picks for use with BracketPredictorHome screen. If the entry is local only, the create-and-save task is used, otherwise the save task.
     * @param entry - The entry to save picks for.
     */
    public void saveBracketPredictorEntry( final Entry entry )
    {
        if( getEntryChangeLoadState() != LoadingState.InProgress ) {

            // Determine whether we are updating or creating picks.
            if( entry.isLocalOnly() ) {
                // Create the save task if we need to create the entry during this set of picks save / updates.
                setEntryChangeLoadState(LoadingState.InProgress);
                CreateSavePicksTask saveTask = new CreateSavePicksTask( this, entry );
                saveTask.execute( new SavePicksTaskDelegate() );

            } else {
                setEntryChangeLoadState(LoadingState.InProgress);
                SavePicksTask saveTask = new SavePicksTask( this, entry );
                saveTask.execute( new SavePicksTaskDelegate() );
            }
        }
    }


    public void clearEntryPicks( final Entry entry )
    {
        entry.getPicks().clear();
    }

    /** Receiver for save picks operations. Publishes delegate callback. */
    class SavePicksTaskDelegate implements BaseCreateSavePicksTask.Delegate
    {
        @Override
        public void savePicksTaskSuccess( BaseCreateSavePicksTask task )
        {
            setPendingSubmit( null );
            setEntryChangeLoadState( LoadingState.Complete );
            fireActiveEntrySaveSuccess();
        }

        @Override
        public void savePicksTaskFailure( BaseCreateSavePicksTask task )
        {
            setEntryChangeLoadState( LoadingState.CannotLoad );
            fireActiveEntrySaveFailure( task.getException() );

            // The server rejected the save because picks are locked.
            if( task.getException() != null && "PERIOD_LOCKED".equals( task.getException().getMessage() ) )
                setServerState( ServerState.POST_LOCK );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }
    }
    
    /** Receiver for load startup detail operations. Publishes delegate callback. */
    class StartupFeedTaskDelegate implements StartupTask.Delegate
    {
        @Override
        public void loadStartupTaskSuccess( final StartupTask task )
        {
            // The server state and load state are updated before listeners are notified, so
            // callbacks see the finished load.
            setServerState( task.getServerState() );
            setStartupFeedLoadState( LoadingState.Complete );
            fireLoadingSuccess();

            // Process data AFTER firing message, so that it doesn't appear to callback class
            // that this operation is still in progress!
            if( getBracketLoadState() != LoadingState.InProgress )
            {
                beginBracketDivisionLoad( task.getRegionsTrigger(), task.isWomenRequest() );
                beginBracketLoad();  // Get down and dirty with all the brackets.
            }
        }

        @Override
        public void loadStartupTaskFailure( final StartupTask task )
        {
            setStartupFeedLoadState( LoadingState.CannotLoad );

            // Notify UI!
            fireLoadingFailure();

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }
    }
    class GameStateRefreshDelegate implements StartupTask.Delegate {
        @Override
        public void loadStartupTaskSuccess( final StartupTask task ){

            // A game state chosen from settings is not overwritten by the server's value.
            if (!isGameStateChangedFromSettings()) {
                setServerState(task.getServerState());
            }
            beginBracketLoad();
            beginBracketDivisionLoad( task.regionsTrigger, task.isWomenRequest() );
        }

        @Override
        public void loadStartupTaskFailure( StartupTask task ){
            // Do nothing, this is fine
        }

    }


    /** Update from live scores. */
    public void beginLoadLiveBracket()
    {
        // A live update needs the bracket loaded and no active entry load in flight. It sets the
        // bracket state to InProgress, so a second call is ignored until it completes.
        if( getBracketLoadState() == LoadingState.Complete && getActiveEntryLoadState() != LoadingState.InProgress )
        {
            Log.d( "TourneyChallenge", "Controller->beginLoadLiveBracket" );
            setBracketLoadState( LoadingState.InProgress );
            GetLiveBracketTask operation = new GetLiveBracketTask( this );
            operation.execute( new GetLiveBracketTaskDelegate() );
        }
    }

    class GetLiveBracketTaskDelegate implements GetLiveBracketTask.Delegate, GetEntryInfoTask.Delegate
    {
        @Override
        public void getGetLiveBracketTaskSuccess( GetLiveBracketTask task )
        {
            Log.d( "TourneyChallenge", "Controller->bracketServerLoadOperationSuccess" );

            // Update existing games with the results.
            List<Integer> changedIds = new ArrayList<Integer>();
            boolean activeThingsChanged = false;
            for( GetLiveBracketTask.LiveGameResult result : task.getResults() )
            {
                // result.gameId is used directly as an index into the games list, so it must be a
                // valid list position.
                Game game = getData().getGames().get( result.gameId );

                // Detect if there was a change in regards to the actual winner
                if (didChange(result, game)) {
                    changedIds.add( game.getGameId() );
                    // This flags only a change in the actual winner: one appeared, it changed team
                    // id, or it was cleared. Score or status changes alone add to changedIds
                    // without setting activeThingsChanged.
                    boolean guessesStatusChanged =
                            (result.actualWinner != null &&
                                    (game.getActualWinner() == null ||
                                            result.actualWinner.getTeamId() != game.getActualWinner().getTeamId()))
                            || (result.actualWinner == null &&
                                    game.getActualWinner() != null);
                    if (guessesStatusChanged) {
                        activeThingsChanged = true;
                        game.setActualWinner( result.actualWinner );

                    }
                }
                // The live fields are copied every time, whether or not didChange saw a
                // difference.
                game.setActualTeam1( result.team1 );
                game.setActualTeam2( result.team2 );
                game.setActualWinner( result.actualWinner );
                game.setStatusString( result.gameStatus );
            }

            // Listen to our own property changes
            addSelfListenerOnce();
            setBracketLoadState( LoadingState.Complete );
            
            // Propagate the success event.
            fireLoadLiveBracketSuccess( changedIds, activeThingsChanged );
        }

        @Override
        public void getGetLiveBracketTaskFailure( GetLiveBracketTask task )
        {
            Log.d( "TourneyChallenge", "Controller->getGetLiveBracketTaskFailure" );
            setBracketLoadState( LoadingState.Complete );
            setActiveEntryLoadState( LoadingState.CannotLoad );
            fireLoadLiveBracketFailure( task.getException() );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

        @Override
        public void getEntryInfoTaskSuccess(GetEntryInfoTask getEntryInfoTask)
        {
            Entry currentEntry = getActiveEntry();
            Entry updatedEntry = getEntryInfoTask.getEntry();

            // Server info is copied only when the active entry is the same entry by id. Picks are
            // not touched here.
            if(currentEntry != null && currentEntry.getEntryId() == updatedEntry.getEntryId()){
                currentEntry.setName( updatedEntry.getName() );
                currentEntry.setPoints( updatedEntry.getPoints() );
                currentEntry.setOverallRank( updatedEntry.getOverallRank() );
                currentEntry.setOverallPercentile( updatedEntry.getOverallPercentile() );
                currentEntry.setPotentialPoints( updatedEntry.getPotentialPoints() );
            }
        }

        @Override
        public void getEntryInfoTaskFailure(GetEntryInfoTask getEntryInfoTask)
        {

        }
    }


    private boolean didChange(GetLiveBracketTask.LiveGameResult result, Game game) {
        boolean changed = false;

        // Only compare once the server is locked
        if( isServerLocked() ){
            // Results are checked in order: winner id, team1 id or score, team2 id or score, then
            // status. The first difference is enough. A null field in the result never counts as a
            // change.
            if( result.actualWinner != null && ( game.getActualWinner() == null || (result.actualWinner.getTeamId() != game.getActualWinner().getTeamId() ) ) ) {
                changed = true;
            }else if (result.team1 != null && ( game.getActualTeam1() == null || ( ( result.team1.getTeamId() != game.getActualTeam1().getTeamId() ) || (result.team1.getScore() != game.getActualTeam1().getScore() ) ) ) ) {
                changed = true;
            }else if (result.team2 != null && ( game.getActualTeam2() == null || ( ( result.team2.getTeamId() != game.getActualTeam2().getTeamId() ) || (result.team2.getScore() != game.getActualTeam2().getScore() ) ) ) ) {
                changed = true;
            }else if (result.gameStatus != null && ( game.getStatusString() == null || !( result.gameStatus.equalsIgnoreCase( game.getStatusString() ) ) ) ) {
                changed = true;
            }
        }
        return changed;
    }

    public boolean isUserEntry( Entry entry ) {
        Data currentData = getData();
        if( currentData != null && currentData.getEntries() != null ){
        	return currentData.getEntries().contains( entry );
        }
        return false;
    }

    /** Receiver for bracket load operations. Publishes delegate callback for success and failure. */
    class BracketLoadTaskDelegate implements BracketLoadTask.Delegate {
        @Override
        public void bracketServerLoadSuccess(BracketLoadTask task) {
            Log.d("TourneyChallenge", "Controller->bracketServerLoadOperationSuccess");

            // Transfer regions and teams from server load.
            getData().setRegions(task.getRegions());
            getData().setTeams(task.getTeams());

            // Delete the old team image directory.
            try {
                // Old team images from a previous directory are removed. Any failure is logged and
                // the load continues.
                File teamFileDeleteDirectory = new File("/data/data/com.solrotix.droid.bracket_bound/app_teams");
                if (teamFileDeleteDirectory.isDirectory() && teamFileDeleteDirectory.exists()) {
                    deleteRecursive(teamFileDeleteDirectory);
                }
            }
            catch (Exception e) {
                LogHelper.e("BracketLoadTaskDelegate", "Unable to delete old team image files.");
            }

            // Enqueue downloads of team image data.
            File dir = getDir( "teams2014", MODE_PRIVATE );
            for( Team team : task.getTeams() ) {
                //small 60x60 team logos
                File thFile = new File( dir, team.getSportsId() + "_th.png" );
                if( thFile.exists() )
                {
                    team.setThumbFile( thFile );
                }
                else
                {
                    try
                    {
                        URI uriVal = new URI("https://images.example/combiner/i?img=i/teamlogos/ncaa/500/" + team.getSportsId() + ".png&h=60&w=60&scale=crop&transparent=true");
                        fileDownloader.beginDownload( uriVal, thFile, team );
                    }
                    catch (URISyntaxException e)
                    {
                        // A malformed address skips only this image. The team keeps no file for
                        // that size.
                        e.printStackTrace();
                    }


                }
                //medium 128x128 team logos
                File lgFile = new File( dir, team.getSportsId() + "_lg.png" );
                if( lgFile.exists() )
                {
                    team.setImageFile( lgFile );
                }
                else
                {
                    try
                    {
                        URI uriVal = new URI("https://images.example/combiner/i?img=i/teamlogos/ncaa/500/" + team.getSportsId() + ".png&h=128&w=128&scale=crop&transparent=true");
                        fileDownloader.beginDownload( uriVal, lgFile, team );
                    }
                    catch (URISyntaxException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            // Transfer games from server load.
            getData().setGames(task.getGames());

            // Add a property change listener to this controller to self propagate changes in data to the UI
            addSelfListenerOnce();

            // Notify for update
            setBracketLoadState( LoadingState.Complete );
            setUpdateGames(false);

            // Propagate the success event.
            fireBracketLoadingSuccess();
        }

        /** Deletes directories and files recursively **/
        void deleteRecursive(File fileOrDirectory) {
            if (fileOrDirectory.isDirectory()) {
                File[] files = fileOrDirectory.listFiles();
                for (File child : files) {
                    deleteRecursive(child);
                }
            }
            fileOrDirectory.delete();
        }

        @Override
        public void bracketServerLoadFailure(BracketLoadTask task) {
            Log.d("TourneyChallenge", "Controller->bracketServerLoadOperationFailure");
            setBracketLoadState(LoadingState.CannotLoad);
            fireBracketLoadingFailure();

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }
    }

    /** Receiver for bracket region and round load operations. */
    class BracketRegionLoadTask implements BracketDivisionLoadTask.Delegate
    {
        @Override
        public void bracketServerLoadSuccess( BracketDivisionLoadTask task )
        {
            getData().setBracketRegions( task.getRegions() );
            getData().setBracketRounds( task.getRounds() );
        }

        @Override
        public void bracketServerLoadFailure( BracketDivisionLoadTask task )
        {
            Log.e( TAG, "bracketServerLoadFailure" );
        }
    }

    
    /** Receiver for entry list download operations. Publishes delegate callback for success and failure. */
    class GetUserEntryListTaskDelegate implements GetUserEntryListTask.Delegate
    {

        @Override
        public void getUserEntryListSuccess( final GetUserEntryListTask task )
        {
            Log.d(TAG, "Controller->getUserEntryListSuccess");

            // Copy entries from server load.
            getData().getEntries().clear();
            getData().getEntries().addAll( task.getEntries() );

            setUserProperties(task.getUserPropertiesList());

            // Load completed.
            setUserEntryListLoadState( LoadingState.Complete );
            
            if( getPendingSubmit() != null )
            {
                // If it'll fit, go on an send the entry.
                Picks pendingPicks = getPendingSubmit().getPicks();
                // A pending entry is kept only if its picks are complete and the account has room
                // below the maximum. For example, with a maximum of 10 and 10 entries already
                // loaded, it is dropped.
                if( pendingPicks != null && pendingPicks.isComplete() && getData().getEntries().size() < getMaxUserEntries() )
                {
                    // We have a pending complete entry and it'll fit in the user's list of entries.
                    // Start the process of sending if it doesn't already exist on the server.
                    if( getPendingSubmit().isLocalOnly() )
                        sendSaveEntryPicks( getPendingSubmit() );
                }
                else
                {
                    // We have an entry that can't be saved, so drop it.
                    setPendingSubmit( null );
                }
            }
            else if( ! getData().getLocalEntry().getPicks().isEmpty() && getData().getEntries().size() < getMaxUserEntries() )
            {
                // We have a local entry that can't be pushed up right now. Our delegates
                // can choose to deal with this if they wish.
                fireQueryLocalEntry();
            }
            // Create the blank entry that was requested before the user signed in.
            else if (isPendingCreateEmptyEntry()) {
                setPendingCreateEmptyEntry(false);
                checkCreateBlankEntry();
            }

            // Propagate the success event.
            fireUserEntryListLoadSuccess();
        }

        @Override
        public void getUserEntryListFailure( final GetUserEntryListTask task )
        {
            Log.d(TAG, "Controller->getUserEntryListFailure");

            // Reset state to what it was before.
            setUserEntryListLoadState( LoadingState.NotLoaded );

            // Propagate the failure event.
            fireUserEntryListLoadFailure( task.getException() );

            UserErrorReporter.reportError(getApplicationContext(), task.getException());
        }

    }

    /** Starts downloading the user's entry list, cancelling a download that is still running. */
    public void beginUserEntriesDownload()
    {
        // If there's a task that's still busy, cancel that one first. We'll do
        // this instead of letting multiple tasks run.
        if( getUserEntryListLoadState() == LoadingState.InProgress && entryListTask != null )
        {
            Log.d(TAG, "Controller->cancelUserEntriesDownload");

            entryListTask.cancel( true );
        }

        Log.d(TAG, "Controller->beginUserEntriesDownload");

        setUserEntryListLoadState( LoadingState.InProgress );
        entryListTask = new GetUserEntryListTask( this );
        entryListTask.execute( new GetUserEntryListTaskDelegate() );
    }
    
    private GetUserEntryListTask entryListTask;
    
    /** Receiver for entry load operations. Publishes delegate callback for success and failure. */
    class LoadEntryTaskDelegate implements LoadEntryTask.Delegate 
    {
        @Override
        public void loadEntryTaskSuccess(LoadEntryTask task)
        {
            Log.d(TAG, "Controller->loadEntryTaskSuccess");

            // After the lock, picks from this load are ignored. The game results task loads picks
            // along with results for the active entry.
            if( getServerState() == ServerState.POST_LOCK )
            {
                // Once the results arrive, we'll update this.
                new GetGameResultsTask( getActiveEntry() ).execute( new GetGameResultsTaskDelegate() );
            }
            else if( task.getEntry().equals( getActiveEntry() ) )
            {
                // If both local and server picks exist, prefer complete server picks, otherwise keep the local copy.
                if(  task.getServerPicks() != null && task.getLocalPicks() != null ){
                    // When both copies exist, complete server picks win. Otherwise the unsaved
                    // local picks are kept so the user's edits are not lost.
                    if( task.getServerPicks().isComplete()) {
                        getActiveEntry().setPicks( task.getServerPicks() ); // server picks are complete
                    }
                    else {
                        getActiveEntry().setPicks( task.getLocalPicks() ); // user has made local picks but they have not saved them
                    }
                } else if(  task.getServerPicks() != null ){
                    getActiveEntry().setPicks( task.getServerPicks() ); // user picks exist on server
                } else if(  task.getLocalPicks() != null ){
                    getActiveEntry().setPicks( task.getLocalPicks() ); // user has made local picks
                }

                // Update bracket with these picks.
                updateGamesWithPicks();

                // Propagate the success event.
                setActiveEntryLoadState( LoadingState.Complete );
                fireActiveEntryLoadSuccess();
            }
        }

        @Override
        public void loadEntryTaskFailure(LoadEntryTask task) 
        {
            Log.d(TAG, "Controller->loadEntryTaskFailure");
            // A failure is reported only when the task's entry is the same instance as the active
            // entry.
            if( task.getEntry() ==  getActiveEntry() )
            {
                setActiveEntryLoadState( LoadingState.CannotLoad );
                fireActiveEntryLoadFailure( task.getException() );

                UserErrorReporter.reportError(getApplicationContext(), task.getException());
            }
        }
    }
    
    /**
    * Load the picks of the active entry, and its results once the server is locked.
    */
    public void beginLoadActiveEntry()
    {
        // Picks can only be mapped once the bracket games are loaded. A load already in progress
        // is never started twice.
        if( getActiveEntry() != null && getBracketLoadState() == LoadingState.Complete && getActiveEntryLoadState() != LoadingState.InProgress)
        {
            Log.d(TAG, "Controller->beginLoadActiveEntry");
            setActiveEntryLoadState( LoadingState.InProgress );

            // If this is a local entry, don't go out to network.
            if( getActiveEntry() != null && getActiveEntry().getEntryId() == 0 )
            {
                updateGamesWithPicks();
                setActiveEntryLoadState( LoadingState.Complete );
                fireActiveEntryLoadSuccess();
            }
            else if( getActiveEntry() != null && getActiveEntry().getPicks() != null )
            {
                updateGamesWithPicks();
                setActiveEntryLoadState( LoadingState.Complete );
                fireActiveEntryLoadSuccess();
            }
            else
            {
                // Once the server is locked, the results request is used instead of the plain
                // picks load.
                if( isServerLocked() )
                {
                    GetGameResultsTask task = new GetGameResultsTask( getActiveEntry() );
                    task.execute( new GetGameResultsTaskDelegate() );
                }
                else
                {
                    LoadEntryTask task = new LoadEntryTask( this, getActiveEntry() );
                    task.execute( new LoadEntryTaskDelegate() );
                }
            }
        }
    }

    /** Checks if the picks are complete (all games filled out) for the given entry
        @param entry The entry to check
        @return true if there are picks and picks are complete */
    private boolean checkActivePicksComplete( final Entry entry )
    {
        boolean picksComplete;

        // Null entry or null picks count as incomplete.
        if( entry != null && entry.getPicks() != null )
            picksComplete = entry.getPicks().isComplete();
        else
            picksComplete = false;

        return picksComplete;
    }
    
    /** Receiver for game load operations. Publishes delegate callback for success and failure. */
    class GetGameResultsTaskDelegate implements GetGameResultsTask.Delegate 
    {
        @Override
        public void getGameResultsTaskSuccess(GetGameResultsTask task) 
        {
            Log.d(TAG, "Controller->getGameResultsTaskSuccess");

            for( GetGameResultsTask.GameResult result : task.getResults() )
            {
                Game game = getData().getGames().get( result.gameId );

                // A result is skipped when either team is unknown (-1), or when its team ids
                // differ from the teams already on the loaded game. Only a matching pairing
                // updates scores, status and the winner.
                if( result.actualTeam1 == -1 || result.actualTeam2 == -1 || (result.actualTeam1 != game.getActualTeam1().getTeamId() || result.actualTeam2 != game.getActualTeam2().getTeamId()) )
                {
                    continue;
                }

                game.setSportsGameId( result.sportsGameId );
                game.setGameDate( result.gameDate );
                
                // Team scores. 
                game.setTeam1Score( result.actualScore1 );
                game.setTeam2Score( result.actualScore2 );
                
                // Current game status
                game.setStatusString( result.matchupStatus );
                
                if( result.isFinished() )
                {    
                    game.setFinished( result.isFinished() );
                    // actualWinner is a 1-based team id, so id 1 is team list index 0.
                    game.setActualWinner( getData().getTeams().get(result.actualWinner - 1 ) );

                    // The winner's eliminated game id becomes Integer.MAX_VALUE, which is above
                    // every real game id. Each team that did not win this game gets this game's
                    // id. The checks compare instances, not team ids.
                    game.getActualWinner().setEliminatedGameId( Integer.MAX_VALUE );
                    
                    if (game.getActualTeam1() != game.getActualWinner() ) {
                        game.getActualTeam1().setEliminatedGameId( game.getGameId() );
                    }
                    if (game.getActualTeam2() != game.getActualWinner() ) {
                        game.getActualTeam2().setEliminatedGameId( game.getGameId() );
                    }
                }
            }
            // The entry's totals and picks are refreshed even when it is no longer the active
            // entry. Only the active entry redraws the bracket and fires the load callbacks.
            task.getEntry().setName( task.getName() );
            task.getEntry().setPoints( task.getTotalPoints() );
            task.getEntry().setPotentialPoints( task.getPossiblePoints() );
            task.getEntry().setOverallRank( task.getRank() );
            task.getEntry().setOverallPercentile( task.getPercentile() );
            task.getEntry().setPicks( task.getPicks() );

            if( task.getEntry() == getActiveEntry() )
            {
                getActiveEntry().setPicks( task.getPicks() );

                updateGamesWithPicks();

                // Propagate the success event.
                setActiveEntryLoadState( LoadingState.Complete );
                fireActiveEntryLoadSuccess();
            }
        }

        @Override
        public void getGameResultsTaskFailure(GetGameResultsTask task) 
        {
            Log.d(TAG, "Controller->getGameResultsOperationFailure");
            if( task.getEntry() ==  getActiveEntry() )
            {
                setActiveEntryLoadState( LoadingState.CannotLoad );
                fireActiveEntryLoadFailure( task.getException() );

                UserErrorReporter.reportError(getApplicationContext(), task.getException());
            }
        }
    }

    /** Reacts to this controller's own property changes: saves the previous active entry and refreshes picks,
     * or loads the active entry when the server state changes. */
    class SelfListener implements PropertyChangeListener
    {
    
        @Override
        public void propertyChange( final PropertyChangeEvent evt ) 
        {
            // Switching the active entry saves the previous entry's picks first, then redraws the
            // bracket from the new entry's picks. After that the new entry needs loading.
            if( "activeEntry".equals( evt.getPropertyName() ) )
            {
                // Be sure to save picks for the previous active entry.
                if( evt.getOldValue() != null )
                {
                    Entry entry = (Entry) evt.getOldValue();
                    // The previous entry is saved here, when it stops being active.
                    saveEntry( entry );
                }

                // Be sure to update the users brackets
                updateGamesWithPicks();

                // Update state
                setActiveEntryLoadState( LoadingState.NotLoaded );
            }
            else if( "serverState".equals( evt.getPropertyName() ) && getActiveEntry() != null )
            {
                // Be sure to load pick data
                beginLoadActiveEntry();
            }
        }

    }


    private boolean mSelfListenerAdded;

    /** Registers the self listener the first time only. */
    private void addSelfListenerOnce() {
        if( !mSelfListenerAdded ) {
            mSelfListenerAdded = true;
            addPropertyChangeListener( new SelfListener() );
        }
    }

    /** Starts loading the bracket (regions, teams and games). */
    public void beginBracketLoad() {
        Log.d( "TourneyChallenge", "Controller->beginBracketLoad" );
        setBracketLoadState( LoadingState.InProgress );
        BracketLoadTask operation = new BracketLoadTask( this );
        operation.execute( new BracketLoadTaskDelegate() );
    }

    /** Notify the main screen that one of our loading operations failed. */
    private void fireLoadingFailure()
    {
        // Listeners are copied to an array first, so a listener can add or remove listeners during
        // its callback without disturbing the loop.
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that the startup feed load was successful. Does not mean we know the bracket load is complete. */
    private void fireLoadingSuccess()
    {
    	ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.loadingSuccess( this );
        }
    }

    /** Notify the main screen that the bracket load was successful. Does not mean entry picks were filled in. */
    private void fireBracketLoadingSuccess()
    {
    	ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.bracketLoadingSuccess( this );
        }
    }

    private void fireBracketLoadingFailure()
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );

        for( ControllerListener listener : listenerArray )
        {
            listener.bracketLoadingFailure( this );
        }
    }

    class SignInBroadcastReceiver extends LoginStatusChangedBroadcastReceiver {

        @Override
        public void onReceive(Context context, LoginState loginState) {
            if(loginState == LoginState.LOGGED_IN ) {

                // With nothing pending, the active entry is cleared so that the signed-in user's
                // entries are loaded fresh.
                if (getPendingSubmit() == null) {
                    // Clear the active entry if we don't have a pending submit
                    setActiveEntryLoadState(LoadingState.NotLoaded);
                    setActiveEntry(null);
                } else {
                    // The pending entry is created after sign-in. If another entry change is
                    // running, this call is refused and the entry stays pending.
                    sendCreateEntry(getPendingSubmit());
                }

                final String swid = OnboardingHelper.Companion.getCurrentUserOrEmpty().getSwid();

                // Notification registration is skipped when there is no swid.
                if (!TextUtils.isEmpty(swid)) {
                    EspnNotificationManager.registerSwidWithAlertApi(swid);
                }

                fireSignInSuccess();
                setSignInState(SignInState.Complete);
                // The session refresh runs on every login state change, signed in or not. Failures
                // are only logged.
                BamSdkUtil.INSTANCE
                        .refreshBamSession(baseUserEntitlementManager, oneIdService)
                        .subscribe(list -> {}, e -> Log.e("login", "failed to refresh: " + e.getMessage()));
            } else {
                BamSdkUtil.INSTANCE
                        .refreshBamSession(baseUserEntitlementManager, oneIdService)
                        .subscribe(list -> {}, e -> Log.e("login", "failed to refresh: " + e.getMessage()));
            }
        }
    }

    private void fireSignInSuccess() {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.signInSuccess( this );
        }
    }

    private void fireSignInFailure( final Exception ex ) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.signInFailure( this, ex );
            // After each specific failure callback, every listener also gets the general loading
            // failure.
            listener.loadingFailure( this );
        }
    }


    private void fireSignOut() {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.signOut( this );
        }
    }

    // Fire register user failure callback
    private void fireRegisterFailure(final List<String> responseCode, final Exception ex) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.registerFailure( this, responseCode, ex);
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that the entry list load was successful. Probably means we can show a user bracket, but the picks load calls may still be in progress.
     */
    private void fireUserEntryListLoadSuccess() {
        ControllerListener[] listenerArray = mListeners.toArray(new ControllerListener[mListeners.size()]);
        for (ControllerListener listener : listenerArray) {
            listener.userEntryListLoadSuccess(this);
        }
    }


    /** Notify the main screen that the entry list load was not successful. */
    private void fireUserEntryListLoadFailure( final Exception error ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.userEntryListLoadFailure( this, error );
            listener.loadingFailure( this );
        }
    }

    /**
     * Notify all listeners that the registered user's subscription status has been retrieved.
     */
    private void fireSubscribeStatusSuccess(final AsyncTask.Status status) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.subscribeStatusSuccess( this, status );
        }
    }

    /**
     * Notify all listeners that the registered user's subscription status retrieval has failed.
     */
    private void fireSubscribeStatusFailure(final Exception error) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.subscribeStatusFailure( this, error );
        }
    }

    /**
     * Notify all listeners that the subscribe attempt has succeeded.
     */
    private void fireSubscribeSuccess() {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.subscribeSuccess( this );
        }
    }

    /**
     * Notify all listeners that the subscribe attempt has failed.
     * Additional failure notifications will also be posted.
     */
    private void fireSubscribeFailure(final Exception error) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.subscribeFailure( this, error );
            listener.loadingFailure( this );
        }
    }

    /**
     * Notify all listeners that the unsubscribe attempt has succeeded.
     */
    private void fireUnsubscribeSuccess() {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.unsubscribeSuccess( this );
        }
    }

    /**
     * Notify all listeners that the unsubscribe attempt has failed.
     * Additional failure notifications will also be posted.
     */
    private void fireUnsubscribeFailure(final Exception error) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.unsubscribeFailure( this, error );
            listener.loadingFailure( this );
        }
    }

    private void fireUpdateGroupSuccess(final Entry entry, final Group group) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.updateGroupSuccess( this, entry, group );
        }

    }

    private void fireUpdateGroupFailure( final Entry entry, final Group group, final Exception error ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.updateGroupFailure( this, entry, group, error );
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that a create group operation has been finished.
     * @param entry - The entry that was used to create the group
     * @param group - The group we were trying to create * */
    private void fireCreateGroupSuccess(final Entry entry, final Group group) {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.createGroupSuccess( this, entry, group );
        }

    }

    private void fireCreateGroupFailure( final Entry entry, final Group group, final Exception error ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.createGroupFailure( this, entry, group, error );
            listener.loadingFailure( this );
        }
    }


    /** Notify the main screen that a create entry operation has succeeded.
     * @param newEntry - The entry we just created
     **/
    private void fireCreateEntrySuccess(final Entry newEntry) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.createEntrySuccess( this, newEntry );
        }
    }

    /** Notify the main screen that a create entry operation has failed. */
    private void fireCreateEntryFailure( final Entry entry, final Exception ex ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.createEntryFailure( this, entry, ex );
        }
    }

    /** Notify the main screen that a rename operation has succeeded.
     * @param entry - The entry that was renamed
     **/
    private void fireRenameEntrySuccess(final Entry entry) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.renameEntrySuccess( this, entry );
        }
    }

    /** Notify the main screen that a rename entry operation has failed.
     * @param entry - The entry that was trying to be renamed
     * @param error - The associated cause if there is one
     **/
    private void fireRenameEntryFailure( final Entry entry, final Exception error ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.renameEntryFailure( this, entry, error );
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that a join group operation has succeeded.
     * @param entry - The entry that joined the group
     * @param group - The group the entry joined
     **/
    private void fireJoinGroupSuccess(final Entry entry, final Group group) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.joinGroupSuccess( this, entry, group );
        }
    }

    /** Notify the main screen that a join group operation has failed.
     * @param entry - The entry that was trying to join
     * @param group - The group the entry is trying to join
     * @param error - The associated cause if there is one
     **/
    private void fireJoinGroupFailure( final Entry entry, final Group group, final Exception error ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.joinGroupFailure( this, entry, group, error );
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that a leave group operation has succeeded.
     * @param entry - The entry that left the group
     * @param group - The group the entry left
     **/
    private void fireLeaveGroupSuccess(final Entry entry, final Group group) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.leaveGroupSuccess( this, entry, group );
        }
    }

    /** Notify the main screen that a leave group operation has failed.
     * @param entry - The entry that was trying to leave
     * @param group - The group the entry is trying to leave
     * @param error - The associated cause if there is one
     **/
    private void fireLeaveGroupFailure( final Entry entry, final Group group, final Exception error ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.leaveGroupFailure( this, entry, group, error );
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that loading the active entry succeeded */
    private void fireActiveEntryLoadSuccess()
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.activeEntryLoadSuccess( this );
        }
    }
    
    /** Notify the main screen that loading the active entry failed */
    private void fireActiveEntryLoadFailure( final Exception ex ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.activeEntryLoadFailure( this, ex );
            listener.loadingFailure( this );
        }
    }
    
    /** Notify the main screen that saving the active entry succeeded */
    private void fireActiveEntrySaveSuccess() 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.activeEntrySaveSuccess( this );
        }
    }

    /** Notify the main screen that loading the live bracket failed (picks may still be good) */
    private void fireLoadLiveBracketFailure( final Exception ex ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.loadLiveBracketFailure( this, ex );
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that loading the live bracket succeeded */
    private void fireLoadLiveBracketSuccess( List<Integer> updatedGameIds, boolean didActiveEntryChange ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.loadLiveBracketSuccess( this, updatedGameIds, didActiveEntryChange );
        }
    }

    /** Notify the main screen that saving the active entry failed */
    private void fireActiveEntrySaveFailure( final Exception ex ) 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.activeEntrySaveFailure( this, ex );
            listener.loadingFailure( this );
        }
    }

    /** Notify the main screen that a local entry was loaded and that it should consider what to do 
    */
    private void fireQueryLocalEntry() 
    {
        ControllerListener[] listenerArray = mListeners.toArray( new ControllerListener[mListeners.size()] );
        for( ControllerListener listener : listenerArray )
        {
            listener.queryLocalEntry( this );
        }
    }

    class FileDownloaderDelegate implements FileDownloader.Delegate 
    {
        @Override
        public void fileDownloadComplete( final FileDownloader downloader, URI source, final File outputFile, final Object contextObject ) {
            if( contextObject instanceof Team )
            {
                Team team = (Team) contextObject;
                // The setter is chosen from the output file's name suffix. Names without either
                // suffix are ignored.
                if( outputFile.getName().endsWith( "_th.png" ) )
                {
                    team.setThumbFile( outputFile );
                }
                else if( outputFile.getName().endsWith( "_lg.png" ) )
                {
                    team.setImageFile( outputFile );
                }
            }
            else if( contextObject instanceof Region )
            {
                Region region = (Region) contextObject;
                region.setImageFile( outputFile );
            }
        }

    }        


    /** Gets all currently loaded picks and goes through, filling in teams and connections between games. */
    public void updateGamesWithPicks(final Entry entry) {

        // Nothing changes until the bracket is loaded. With a null entry or null picks, every
        // guess winner is cleared.
        if( getBracketLoadState() == LoadingState.Complete ) {
            Picks picks = (entry != null) ? entry.getPicks() : null;
            List<Game> games = getData().getGames();
            for( int i=0; i < getData().getGames().size(); i++ ) {
                Game game = games.get( i );
                Team winner = null;

                if( picks != null )
                {
                    // Picks are indexed by the game's position in the games list, while
                    // updateActiveEntry writes them by game id. The list order and the game ids
                    // must therefore match: the game at position 5 must have id 5.
                    int teamId = entry.getPicks().getWinners()[ i ];

                    // Team ids 1 to 64 map to team list index teamId - 1, so team 17 is index 16.
                    // A value of 0 means no pick, and any other value is also treated as no pick.
                    // Either way the game's guess winner and the next game's slot are cleared.
                    if( teamId > 0 && teamId <= 64 )
                        winner = getData().getTeams().get( teamId - 1 );
                }

                game.setGuessWinner( winner );
                updateNextPicks( game, winner, games );
            }

            // The completeness flag is refreshed after every pass so it tracks the picks just
            // applied.
            setActivePicksComplete( checkActivePicksComplete( entry ) );
        }

    }
    private void updateGamesWithPicks() {
        updateGamesWithPicks( getActiveEntry() );
    }


    /**
     * Update the picks to be carried to the next round
     * @param game - The current game
     * @param nextTeam - The winner of this game
     * @param games - The list of games to push the selection through
     */
    public void updateNextPicks( final Game game, final Team nextTeam, final List<Game> games )
    {
        // getNext returns null for the final round, so the final's winner is not carried forward.
        BracketState thisRound = BracketState.getBracketState( game.getGameId() );
        BracketState nextRound = BracketState.getNext( thisRound );
        if( nextRound != null ) {
            Game nextGame = games.get( BracketUtility.nextGame( game.getGameId(), nextRound ) );

            // Even game ids fill the team1 slot of the next game and odd ids fill team2. For
            // example, the winner of game 4 goes into team1 and the winner of game 5 goes into
            // team2. A null winner clears that slot.
            if( game.getGameId() % 2 == 0 ) {
                nextGame.setGuessTeam1( nextTeam );
            }
            else {
                nextGame.setGuessTeam2( nextTeam );
            }
        }
    }

    /** Gets the pre-selected winners out of the picks class and returns their game ids to the user. **/
    private SparseIntArray fetchUsersPicks() {
        Picks picks = getActiveEntry().getPicks();
        // No picks gives an empty map, so every game counts as unpicked.
        return picks == null ? new SparseIntArray() : picks.getGameIdsWithPickedWinners();
    }

    /** Autofills bracket with random picks for the games the user has not picked yet. **/
    public void randomAutofillPicks(){
        List<Game> games = getData().getGames();
        List<Team> teams = getData().getTeams();
        
        SparseIntArray usersPicks = fetchUsersPicks();

        for( int i=0; i < games.size(); i++ ) {
            Game game = games.get( i );
            // The values of usersPicks are searched for the game id i. A result of -1 means no
            // winner has been picked for that game yet, so only unpicked games get a random
            // winner. Existing picks stay as they are.
            int indexOfWinner = usersPicks.indexOfValue( i );

            if( indexOfWinner == -1 ) {
                Team winningTeam = generateGameWinner(true, teams, game);
                game.setGuessWinner(  winningTeam);
                updateNextPicks(game, winningTeam, games );
                updateActiveEntry(game, winningTeam);
            }
        }    
    }


    public Team generateGameWinner(boolean randomWinner, List<Team> teams, Game game)
    {
        Team winningTeam = null;
        
        //Round of 64 // Have to do this by gameID because it's not stored in the game
        if( BracketState.getBracketState( game.getGameId() ) == BracketState.Rof64 ) {
            // A first-round game's two teams sit at indexes gameId * 2 and gameId * 2 + 1 in the
            // team list. Game 3, for example, uses teams 6 and 7. This only holds while the team
            // list is in bracket order.
            int team1Id = ( game.getGameId() * 2);

            // The two teams of a first round game sit next to each other in the team list,
            // starting at index gameId * 2.
            if( randomWinner && new Random().nextBoolean() )
            {
                // A true coin flip picks the second team of the pair. With randomWinner false, the
                // first team always wins a first-round game.
                ++team1Id;
            }

            winningTeam = teams.get( team1Id );
        }
        //Rest of the rounds
        else {
            if( randomWinner )
            {
                winningTeam =  new Random().nextBoolean() ? game.getGuessTeam2() : game.getGuessTeam1();
                
            } else {
                // For the non randomly made selections, choose the team better ranked by seed
                winningTeam =  game.getGuessTeam1().getSeed() > game.getGuessTeam2().getSeed() ? game.getGuessTeam2() : game.getGuessTeam1();
            }
        }
        return winningTeam;
    }


    /** Sets user preferences to store that the user has seen the autofill tooltip **/
    public void setUserSeenAutofillTooltip() {
        getSharedPreferences( "user_prefs", Context.MODE_PRIVATE )
            .edit()
            .putBoolean( "seen_autofill_tooltip", true )
            .apply();
    }

    /** Fetches user preferences to see if user has seen the autofill tooltip **/
    public boolean userHasSeenAutofillTooltip() {
        return getSharedPreferences("user_prefs", Context.MODE_PRIVATE).
                getBoolean("seen_autofill_tooltip", false);
    }


    /**
     * Change the bracket based on the winningTeam for the specific game.
     * If the winningTeam is null then we set the gameResult to 0.
     * @param game The game which was clicked
     * @param winningTeam The winning team
     */
    public void updateActiveEntry(final Game game, final Team winningTeam)
    {
        // Picks are created on first edit.
        if( getActiveEntry().getPicks() == null )
            getActiveEntry().setPicks( new Picks() );


        int[] picks = getActiveEntry().getPicks().getWinners();

        // 0 marks a game as unpicked, matching the check in updateGamesWithPicks.
        if( winningTeam == null )
            picks[ game.getGameId() ] = 0;
        else
            picks[ game.getGameId() ] = winningTeam.getTeamId();

        // Completeness is recomputed after each single pick.
        setActivePicksComplete( checkActivePicksComplete( getActiveEntry() ) );
    }

    /** Fetches BPI data and fills out the bracket randomly based on BPI number for each game. **/
    public Completable quickPicksByRandomBPI(){
        return ApiManager.networkFacade().requestDataForRandomBpiPicks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(response -> {
                return Completable.fromAction(() -> {
                    List<Game> games = getData().getGames();
                    for(int i = 0; i < games.size(); i++){
                        Game game = games.get(i);
                        // predictWinner reads the guess teams that updateNextPicks wrote for
                        // earlier games in this same loop. For that to work, a game's feeder games
                        // must come before it in the list. Every game is overwritten, including
                        // ones the user already picked.
                        Team winningTeam = response.predictWinner(game.getGuessTeam1(), game.getGuessTeam2());
                        game.setGuessWinner( winningTeam );
                        updateNextPicks( game, winningTeam, games );
                        updateActiveEntry(game, winningTeam);
                    }
                });
            });
    }

    /** Autofills bracket with picks based on BPI number for each game the user has not picked yet. **/
    public Completable autofillPicksByRandomBPI(){
        return ApiManager.networkFacade().requestDataForRandomBpiPicks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(response -> {
                return Completable.fromAction(() -> {
                    SparseIntArray usersPicks = fetchUsersPicks();
                    List<Game> games = getData().getGames();
                    for (int i = 0; i < games.size(); i++) {
                        // Only games with no picked winner are filled. Later rounds still rely on
                        // earlier games in the list having set their guess teams, either from the
                        // user's picks or from this loop.
                        int indexOfWinner = usersPicks.indexOfValue( i );
                        if( indexOfWinner == -1 ) {
                            Game game = games.get(i);
                            Team winningTeam = response.predictWinner(game.getGuessTeam1(), game.getGuessTeam2());
                            game.setGuessWinner( winningTeam );
                            updateNextPicks( game, winningTeam, games );
                            updateActiveEntry(game, winningTeam);
                        }
                    }
                });
            });
    }

    /** Saves opt ins. **/
    public boolean submitOptIns( final String picksToSend )
    {
        SaveOptInsTask task = new SaveOptInsTask(this, picksToSend);
        task.execute(new SaveOptInsTaskDelegate());
        // Results arrive only through the delegate, and the return value is always false.
        return false;
    }

    class SaveOptInsTaskDelegate implements SaveOptInsTask.Delegate {

        @Override
        public void saveOptInsTaskSuccess(SaveOptInsTask task) {
        }

        @Override
        public void saveOptInsTaskFailure(SaveOptInsTask task) {
        }
    }
    /** True when any game is complete **/
    public boolean isFirstGameIsFinal() {
        List<Game> games = getData().getGames();
        if (games != null) {
            for(Game game: games) {
                // One completed game is enough. A null games list gives false.
                if (game.isComplete()){
                    return true;
                }
            }
        }
        return false;
    }

    /** True if every game has both teams selected **/
    public boolean isBracketFilledIn() {
        List<Game> games;
        games = getData().getGames();
        if (games != null) {
            for(Game game: games) {
                // Any game missing a guess team, or a null games list, gives false.
                if (game.getGuessTeam1() == null || game.getGuessTeam2() == null){
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }
    
    public boolean isBracketWithNoPicks() {
    	Entry entry = getActiveEntry();
    	// No entry or no picks counts as a bracket with no picks.
    	if(entry == null || entry.getPicks() == null)
    		return true;
    	
    	int[] picks = entry.getPicks().getWinners();
    	
    	if(picks == null)
    		return true;
    	
    	// The bracket counts as empty only if every winner slot is 0. Missing picks also count as
    	// empty.
    	for(int i : picks) {
    		if(i != 0)
    			return false;
    	}
    	
    	return true;
    }

}
