/*
 * Holds the shared state of a bracket game controller on top of an Android ContextWrapper, so the
 * same object can reach private files and shared preferences. That state covers the active entry
 * and group, five load states, sign-in and server state, lock dates and pick flags. Most
 * observable setters compare the old and new value and fire a named PropertyChangeSupport event
 * only when it changes. Listeners register through addPropertyChangeListener and must match those
 * event names exactly. saveEntry and loadEntry persist an entry's name and picks to a private file
 * keyed by entry id, and must read and write them in the same order. Game version and update flags
 * are kept in the "start_up" preference file rather than in fields.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.util.Log;

import com.solrotix.droid.tc.analytics.AnalyticsData;
import com.solrotix.droid.tc.analytics.summary.BracketSubmissionTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.GroupResultEntry;
import com.solrotix.droid.tc.data.Picks;
import com.solrotix.droid.tc.data.PromoModule;
import com.solrotix.droid.tc.data.PromoModuleData;
import com.solrotix.droid.tc.ui.vertbrac.BracketUtility;
import com.solrotix.network.json.response.EndOfLife;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Abstract, so it is only used through a subclass. The Context passed to the constructor becomes
 * the base that openFileOutput, openFileInput and getSharedPreferences go through.
 */
public abstract class ControllerBase extends ContextWrapper {
    private Group mActiveGroup;

    private Entry mActiveEntry;
    private boolean mActivePicksSubmitted;
    private boolean mActivePicksModified = false;
    private boolean mActivePicksComplete;
    private boolean mEmailSubscribed = false;
    private boolean mPendingCreateEmptyEntry = false;
    /**
     * Plain flag with no change event; its setter just stores the value.
     */
    private boolean mGameStateChangedFromSettings = false;
    private long mEntryPollingIntervalMillis;
    private int mCurrentRound;
    /**
     * Defaults to 25 until setMaxUserEntries overrides it.
     */
    private int mMaxUserEntries = 25;
    private int mGamesVersion = 0;
    private boolean mGamesUpdate = false;
    private EndOfLife mEndOfLifeData;

    public boolean isGameStateChangedFromSettings() {
        return mGameStateChangedFromSettings;
    }

    public void setGameStateChangedFromSettings(boolean mGameStateChangedFromSettings) {
        this.mGameStateChangedFromSettings = mGameStateChangedFromSettings;
    }

    /**
     * Plain holder set and read through setPendingSubmit and getPendingSubmit; no event is fired
     * for it.
     */
    private Entry mPendingSubmit;
    private ServerState mServerState;
    private Date mGameLockDate;
    private Date mGameLanderDate;
    private String mChampionshipGameInfo;
    private String mSeasonString;
    private PromoModule mPromoModule;
    private ArrayList<String> mUserPropertiesList = null;

    /**
     * Protected so subclasses can fire their own named events to the same listeners; the
     * controller itself is the event source.
     */
    protected final PropertyChangeSupport mPropertyChange;

    private final Data mData;
    private final AnalyticsData mAnalyticsData;
    /**
     * Unlike the other load states, this one is not set in the constructor, so
     * getStartupFeedLoadState returns null until setStartupFeedLoadState is first called.
     */
    private LoadingState mStartupFeedState;
    private LoadingState mBracketLoadState;
    private LoadingState mActiveEntryLoadState;
    private LoadingState mEntryChangeLoadState;
    private LoadingState mUserEntryListLoadState;
    private SignInState mSignInState;

    private String mShowModuleInMyBrackets = null;
    private String mOptInStr = null;

    /*
	 * List of survey URLs.
	 */
    private List<String> mSurveyUrls = null;

    /*
	 * Group result entries; setCurrentGroupResultEntries() appends to this list.
	 */
    private List <GroupResultEntry> currentGroupResultEntries =  new ArrayList<GroupResultEntry>() ;

    /**
     * Starts every load state except the startup feed at NotLoaded, sign-in at None and the server
     * at WAITING. Because of this, the first setter call with a different value fires an event
     * with these as the old values.
     */
    public ControllerBase( Context contextWrapper ) {
        super( contextWrapper );

        mPropertyChange = new PropertyChangeSupport( this );
        mBracketLoadState = LoadingState.NotLoaded;
        mActiveEntryLoadState = LoadingState.NotLoaded;
        mEntryChangeLoadState = LoadingState.NotLoaded;
        mUserEntryListLoadState = LoadingState.NotLoaded;
        mSignInState = SignInState.None;
        mServerState = ServerState.WAITING;

        mData = new Data();
        mAnalyticsData = new AnalyticsData();
    }

    public Data getData() {
        return mData;
    }

    /**
     * True only when the game list exists and has at least one game. A null list and an empty list
     * both count as having no data.
     */
    public boolean hasData() {
        return mData != null && mData.getGames() != null && !mData.getGames().isEmpty();
    }

    public Entry getActiveEntry() {
        return mActiveEntry;
    }

    public Group getActiveGroup() {
        return mActiveGroup;
    }

    public LoadingState getStartupFeedLoadState() {
        return mStartupFeedState;
    }

    public LoadingState getBracketLoadState() {
        return mBracketLoadState;
    }

    public LoadingState getActiveEntryLoadState() {
        return mActiveEntryLoadState;
    }

    public LoadingState getUserEntryListLoadState() {
        return mUserEntryListLoadState;
    }

    public LoadingState getEntryChangeLoadState() {
        return mEntryChangeLoadState;
    }

    public SignInState getSignInState() {
        return mSignInState;
    }

    public ServerState getServerState() {
        return mServerState;
    }

    public Date getGameLockDate() {
        return mGameLockDate;
    }

    public String getSeasonString() {
        return mSeasonString;
    }

    public String getChampionshipGameInfo() {
        return mChampionshipGameInfo;
    }

    public Date getGameLanderDate() {
        return mGameLanderDate;
    }

    public long getEntryPollingIntervalMillis() {
        return mEntryPollingIntervalMillis;
    }

    public void setEntryPollingIntervalMillis( long value ) {
        mEntryPollingIntervalMillis = value;
    }

    public int getCurrentRound() {
        return mCurrentRound;
    }

    public void setCurrentRound(int value) {
        mCurrentRound = value;
    }

    public int getMaxUserEntries() {
        return mMaxUserEntries;
    }

    public void setMaxUserEntries(int value) {
        mMaxUserEntries = value;
    }

    /**
     * Determines if we should poll the server for entry feed data
     *
     * @return true if we should poll, false otherwise
     */
    @SuppressWarnings( "unused" )
    public boolean shouldPollEntryFeed() {
        // Reads the interval through Controller.getInstance() rather than this object, and
        // compares it with the NO_ENTRY_POLLING sentinel. For example, an interval of 30000 gives
        // true, while -1 gives false.
        return Controller.getInstance().getEntryPollingIntervalMillis() != Controller.NO_ENTRY_POLLING;
    }

    /**
     * Recovers the pick submission status for the current entry
     *
     * @return true if picks have already been submitted, otherwise false
     */
    public boolean isActivePickSubmitted() {
        return mActivePicksSubmitted;
    }

    public boolean isActivePickModified() {
        return mActivePicksModified;
    }

    /**
     * Only POST_LOCK counts as locked; WAITING and every other state return false.
     */
    public boolean isServerLocked() {
        return mServerState == ServerState.POST_LOCK;
    }

    public boolean isServerInState( ServerState state ) {
        return mServerState == state;
    }

    public boolean isActivePicksComplete() {
        return mActivePicksComplete;
    }

    public boolean isEmailSubscribed() {
        return mEmailSubscribed;
    }

    public boolean isPendingCreateEmptyEntry() {
        return mPendingCreateEmptyEntry;
    }

    public Entry getPendingSubmit() {
        return mPendingSubmit;
    }

    public EndOfLife getEndOfLifeData() {
        return mEndOfLifeData;
    }

    public void setEndOfLifeData(EndOfLife eolData) {
        mEndOfLifeData = eolData;
    }

    /**
     * Compares by reference, so passing the same object does nothing. PropertyChangeSupport also
     * skips the event when the old and new values are non-null and equal by equals(). In that case
     * a distinct but equal entry replaces the field silently.
     */
    public void setActiveEntry( Entry value ) {
        Entry old = this.mActiveEntry;

        if( old != value ) {
            mActiveEntry = value;
            mPropertyChange.firePropertyChange( "activeEntry", old, value );
        }
    }

    /**
     * Same rule as setActiveEntry: a change of reference updates the field, but the event fires
     * only if the two groups are not equal by equals().
     */
    public void setActiveGroup( Group value ) {
        Group old = this.mActiveGroup;

        if( old != value ) {
            mActiveGroup = value;
            mPropertyChange.firePropertyChange( "activeGroup", old, value );
        }
    }

    /**
     * Returns null when the promo type is "none" in any letter case, or when PromoModuleData says
     * not to show it. Otherwise it builds a new PromoModule on every call.
     */
    public PromoModule getPromoModule() {
        PromoModuleData promoModuleData = PromoModuleData.getInstance();
        boolean isPromoModuleHidden = "none".equalsIgnoreCase( promoModuleData.getType() );
        if( isPromoModuleHidden || !PromoModuleData.shouldShowPromoModule( promoModuleData.getType(), promoModuleData.getId() ) ) {
            return null;
        }
        return new PromoModule();
    }

    public void setPendingSubmit( Entry value ) {
        mPendingSubmit = value;
    }

    public void addPropertyChangeListener( PropertyChangeListener listener ) {
        mPropertyChange.addPropertyChangeListener( listener );
    }

    public void removePropertyChangeListener( PropertyChangeListener listener ) {
        mPropertyChange.removePropertyChangeListener( listener );
    }

    /**
     * Writes the name and then the picks with Java serialization to "entry-<id>.obj" in
     * app-private storage, replacing any earlier file. A missing file returns false without
     * logging. Any other failure, such as picks that cannot be serialized, is logged and also
     * returns false.
     */
    public boolean saveEntry( Entry entry ) {
        FileOutputStream stream = null;

        try {
            stream = openFileOutput( "entry-" + entry.getEntryId() + ".obj", Context.MODE_PRIVATE );
            ObjectOutputStream oos = new ObjectOutputStream( stream );

            oos.writeObject( entry.getName() );
            oos.writeObject( entry.getPicks() );
            oos.flush();

            // Flushing the object stream pushes its buffered header and data into the file stream.
            // The file stream is then flushed before the finally block closes it.
            stream.flush();
        } catch( FileNotFoundException e ) {
            return false;
        } catch( Exception e ) {
            Log.w( "Controller", "Couldn't save entry picks to file", e );
            return false;
        } finally {
            // Close errors are swallowed, so a failed close does not turn a successful write into
            // a false result.
            if( stream != null ) {
                try {
                    stream.close();
                } catch( Exception e ) {
                }
            }
        }

        return true;
    }

    /**
     * Reads back in the order saveEntry wrote: name first, then picks. Both reads finish before
     * the entry is changed, so on any failure the entry keeps its old name and picks. An entry
     * that was never saved returns false silently.
     */
    public boolean loadEntry( Entry entry ) {
        FileInputStream stream = null;

        try {
            stream = openFileInput( "entry-" + entry.getEntryId() + ".obj" );
            ObjectInputStream ois = new ObjectInputStream( stream );

            String name = (String) ois.readObject();
            Picks picks = (Picks) ois.readObject();

            entry.setName( name );
            entry.setPicks( picks );
        } catch( FileNotFoundException e ) {
            return false;
        } catch( Exception e ) {
            Log.w( "Controller", "Couldn't load entries from file", e );
            return false;
        } finally {
            if( stream != null ) {
                try {
                    stream.close();
                } catch( Exception e ) {
                }
            }
        }

        return true;
    }

    /**
     * The event name "startupLoadState" does not follow the getter's name, so listeners must test
     * for this exact string.
     */
    protected void setStartupFeedLoadState( LoadingState value ) {
        LoadingState old = mStartupFeedState;
        if( old != value ) {
            mStartupFeedState = value;
            mPropertyChange.firePropertyChange( "startupLoadState", old, value );
        }
    }

    protected void setBracketLoadState( LoadingState value ) {
        LoadingState old = mBracketLoadState;
        if( old != value ) {
            mBracketLoadState = value;
            mPropertyChange.firePropertyChange( "bracketLoadState", old, value );
        }
    }

    protected void setActiveEntryLoadState( LoadingState value ) {
        LoadingState old = mActiveEntryLoadState;
        if( old != value ) {
            mActiveEntryLoadState = value;
            mPropertyChange.firePropertyChange( "activeEntryLoadState", old, value );
        }
    }

    protected void setUserEntryListLoadState( LoadingState value ) {
        LoadingState old = mUserEntryListLoadState;
        if( old != value ) {
            mUserEntryListLoadState = value;
            mPropertyChange.firePropertyChange( "userEntryListLoadState", old, value );
        }
    }

    protected void setEntryChangeLoadState( LoadingState value ) {
        LoadingState old = mEntryChangeLoadState;
        if( old != value ) {
            mEntryChangeLoadState = value;
            mPropertyChange.firePropertyChange( "entryChangeLoadState", old, value );
        }
    }

    protected void setSignInState( SignInState value ) {
        SignInState old = mSignInState;
        if( old != value ) {
            mSignInState = value;
            mPropertyChange.firePropertyChange( "signInState", old, value );
        }
    }

    /**
     * The event fires only on change, but the submission summary flag is set or cleared on every
     * call. Calling with true twice still sets the flag twice. When no summary exists, only the
     * field and event are affected.
     */
    public void setActivePicksComplete( boolean value ) {
        boolean old = mActivePicksComplete;
        if( old != value ) {
            mActivePicksComplete = value;
            mPropertyChange.firePropertyChange( "activePicksComplete", old, value );
        }

        final BracketSubmissionTrackingSummary bracketSubmissionSummary = SummaryHelper.getBracketSubmissionSummary();

        if( bracketSubmissionSummary != null && value ) {
            bracketSubmissionSummary.setDidCompleteFlag();
        } else if( bracketSubmissionSummary != null ) {
            bracketSubmissionSummary.clearDidCompleteFlag();
        }
    }

    /**
     * The bracket height cache is cleared only when the state really changes. Repeating the
     * current state leaves the cache intact.
     */
    public void setServerState( ServerState value ) {
        ServerState old = mServerState;
        if( old != value ) {
            mServerState = value;
            mPropertyChange.firePropertyChange( "serverState", old, value );

            // server state change can affect bracket sizing
            BracketUtility.clearHeightCache( null );
        }
    }

    /**
     * Derives the season string from the lock date's calendar year in the default time zone. A
     * date in year Y gives the string form of Y, while null clears the season. A date close to New
     * Year can fall in a different year depending on the device's zone.
     */
    public void setGameLockDate( Date value ) {
        mGameLockDate = value;

        if (mGameLockDate != null) {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(mGameLockDate);
            mSeasonString = Integer.toString(calendar.get(Calendar.YEAR));
        } else {
            mSeasonString = null;
        }
    }

    public void setGameLanderDate( Date value ) {
        mGameLanderDate = value;
    }

    public void setmChampionshipGameInfo(String value) {
        mChampionshipGameInfo = value;
    }

    protected void setEmailSubscribed( boolean value ) {
        boolean old = mEmailSubscribed;
        if( old != value ) {
            mEmailSubscribed = value;
            mPropertyChange.firePropertyChange( "emailSubscribed", old, value );
        }
    }

    /**
     * Stores the flag without firing a property change event.
     */
    public void setActivePickSubmitted( boolean value ) {
        mActivePicksSubmitted = value;
    }

    /**
     * Passing true also marks the active entry as needing a summary at submission, so an active
     * entry must be set first or this throws NullPointerException. Passing false leaves the
     * entry's mark as it was.
     */
    public void setActivePickModified( boolean value ) {
        mActivePicksModified = value;
        if( value ) {
            mActiveEntry.setNeedsSummaryAtSubmission( true );
        }
    }

    public void setPendingCreateEmptyEntry( boolean value ) {
        boolean old = mPendingCreateEmptyEntry;
        if( old != value ) {
            mPendingCreateEmptyEntry = value;
            mPropertyChange.firePropertyChange( "pendingCreateEmptyEntry", old, value );
        }
    }

    /**
     * Reads the flag from the "start_up" preferences and defaults to false when it was never
     * saved.
     */
    public boolean isUpdateGames() {
        final SharedPreferences startUpSharedPrefs = getSharedPreferences( "start_up", MODE_PRIVATE );
        return startUpSharedPrefs.getBoolean( "games_update", false );
    }

    /**
     * A boolean argument boxes to Boolean, which selects the boolean overload of savePref.
     */
    public void setUpdateGames( boolean gamesUpdate ) {
        savePref( "games_update", gamesUpdate );
    }

    /**
     * Retrieves games version
     *
     * @param isWomen if gender is women
     * @return gameVersion
     */
    public int getGamesVersion( boolean isWomen ) {
        // Men's and women's versions live under separate keys, and each defaults to 0 until
        // setGamesVersion stores one.
        final SharedPreferences startUpSharedPrefs = getSharedPreferences( "start_up", MODE_PRIVATE );
        String tag = isWomen ? "games_version_tcw" : "games_version";
        return startUpSharedPrefs.getInt( tag, 0 );
    }

    /**
     * Uses the same key choice as getGamesVersion, so a version saved with a given isWomen value
     * is read back only with the same value.
     */
    public void setGamesVersion( int gamesVersion, boolean isWomen ) {
        String tag = isWomen ? "games_version_tcw" : "games_version";
        savePref( tag, gamesVersion );
    }

    public ArrayList getUserProperties() {
        return mUserPropertiesList;
    }

    public void setUserProperties( ArrayList<String> mUserProperties ) {
        mUserPropertiesList = mUserProperties;
    }

    /**
     * commit writes synchronously and blocks the caller until the disk write ends. Its success
     * result is ignored here. A null value would fail when unboxed.
     */
    private void savePref( final String key, final Boolean value ) {
        final SharedPreferences startUpSharedPrefs = getSharedPreferences( "start_up", MODE_PRIVATE );
        SharedPreferences.Editor editor = startUpSharedPrefs.edit();
        editor.putBoolean( key, value );
        editor.commit();
    }

    /**
     * Integer overload of savePref, reached from setGamesVersion through int boxing. Like the
     * boolean one, it commits synchronously.
     */
    private void savePref( final String key, final Integer value ) {
        final SharedPreferences startUpSharedPrefs = getSharedPreferences( "start_up", MODE_PRIVATE );
        SharedPreferences.Editor editor = startUpSharedPrefs.edit();
        editor.putInt( key, value );
        editor.commit();
    }

    public void setOptInStr( String optInStr ) {
        this.mOptInStr = optInStr;
    }

    public String getOptInStr() {
        return this.mOptInStr;
    }

    public void setSurveyUrls( List url ) {
        mSurveyUrls = url;
    }

    public List getSurveyUrls() {
        return mSurveyUrls;
    }

    /**
     * Returns the live list, so changes made by callers change the controller's state directly.
     */
    public List <GroupResultEntry> getCurrentGroupResultEntries() {
        return currentGroupResultEntries;
    }

    /**
     * To replace the contents rather than add to them, call clearCurrentGroupResultEntries first.
     * A null argument makes addAll throw NullPointerException.
     */
    public void setCurrentGroupResultEntries( List<GroupResultEntry> name) {
        this.currentGroupResultEntries.addAll( name );
    }

    public void clearCurrentGroupResultEntries() {
        this.currentGroupResultEntries.clear();
    }

    // Accessor methods
    public AnalyticsData getAnalyticsData() {
        return this.mAnalyticsData;
    }

    /**
     * Sentinel interval that shouldPollEntryFeed treats as "do not poll".
     */
    public static final int NO_ENTRY_POLLING = -1;
}
